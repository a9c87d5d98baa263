// Stand-in for Minecraft's client player.
package net.minecraft.client.entity;

import net.minecraft.entity.Entity;

public class EntityClientPlayerMP extends Entity {
    private final String name;

    /**
     * Built from a name alone; the game's player takes client, world and session.
     */
    public EntityClientPlayerMP(String name) {
        this.name = name;
    }

    @Override
    public String func_70005_c_() {
        return name;
    }
}
