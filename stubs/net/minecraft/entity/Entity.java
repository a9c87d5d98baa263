// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

public abstract class Entity {
    public abstract String func_70005_c_();
}
