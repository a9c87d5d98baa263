package by.bririvik.omegamenu.common;

/**
 * One clickable region of the radial menu as the server sends it, in the logo image's layout units.
 */
public class MenuButtonData {
    public String name;
    public double x;
    public double y;
    public double w;
    public double h;
    public String action;

    public MenuButtonData(String name, double x, double y, double w, double h, String action) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
        this.action = action;
    }
}
