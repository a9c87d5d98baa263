// Stand-in for the clan mod's ClanManager: the clans the server synced, by name.
package by.bririvik.omegaclans.common;

import java.util.HashMap;
import java.util.Map;

public class ClanManager {
    public static final Map<String, ClanData> clans = new HashMap<>();

    public static ClanData getClanByName(String name) {
        return clans.get(name);
    }
}
