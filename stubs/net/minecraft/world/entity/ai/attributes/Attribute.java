// Stand-in for Minecraft 1.20.1, not the real game: a value of an entity that modifiers change, such as reach.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
}
