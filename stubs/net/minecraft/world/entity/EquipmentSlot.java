// Stand-in for Minecraft 1.20.1, not the real game: where an item is worn or held.
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD }
