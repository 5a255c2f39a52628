// Stand-in for Forge 47, not the real thing: a player caught something while fishing.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class ItemFishedEvent extends PlayerEvent {
    public ItemFishedEvent(Player player) { super(player); }
}
