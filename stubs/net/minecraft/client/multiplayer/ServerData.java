// Stand-in for Minecraft's ServerData: a server's address and the status its last ping gave.
package net.minecraft.client.multiplayer;

public class ServerData {
    public String field_78847_a;
    public String field_78845_b;
    public String field_78846_c;
    public String field_78843_d;
    public long field_78844_e;
    public boolean field_78841_f;

    public ServerData(String name, String ip) {
        field_78847_a = name;
        field_78845_b = ip;
    }
}
