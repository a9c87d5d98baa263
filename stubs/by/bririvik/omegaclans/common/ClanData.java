// Stand-in for the clan mod's clan record.
package by.bririvik.omegaclans.common;

public class ClanData {
    public String ownerName;

    public ClanData(String ownerName) {
        this.ownerName = ownerName;
    }
}
