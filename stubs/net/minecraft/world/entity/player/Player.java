// Stand-in for Minecraft 1.20.1, not the real game: a player, who keeps every message shown to them.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {

    public final List<String> messages = new ArrayList<>();
    private final Inventory inventory = new Inventory();

    public Player(Level level, String name) {
        super(level, name);
    }

    public void m_5661_(Component message, boolean actionBar) {
        messages.add(message.getString());
    }

    public void m_213846_(Component message) {
        messages.add(message.getString());
    }

    public Inventory m_150109_() {
        return inventory;
    }
}
