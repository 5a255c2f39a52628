// Stand-in for Minecraft 1.20.1, not the real game: a player, who keeps every message shown to them.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Player extends LivingEntity {

    public final List<String> messages = new ArrayList<>();
    private final Inventory inventory = new Inventory();

    public Player(Level level, String name) { super(level, name); }

    /** One game tick, between Forge's player tick events. */
    @Override
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    public void m_5661_(Component message, boolean actionBar) { messages.add(message.getString()); }
    public void m_213846_(Component message) { messages.add(message.getString()); }
    public Inventory m_150109_() { return inventory; }
}
