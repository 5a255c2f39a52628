// Stand-in for Forge 47, not the real thing: something a player did.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityEvent;

public class PlayerEvent extends EntityEvent {

    public PlayerEvent(Player player) { super(player); }

    @Override
    public Player getEntity() { return (Player) super.getEntity(); }

    public static class PlayerLoggedInEvent extends PlayerEvent {
        public PlayerLoggedInEvent(Player player) { super(player); }
    }

    /**
     * Carries only the player; Forge's SaveToFile also gives the player-data folder and UUID.
     */
    public static class SaveToFile extends PlayerEvent {
        public SaveToFile(Player player) { super(player); }
    }

    public static class ItemCraftedEvent extends PlayerEvent {
        public ItemCraftedEvent(Player player) { super(player); }
    }
}
