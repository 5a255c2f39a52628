// Stand-in for Minecraft 1.20.1, not the real game: the client's own player.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {

    public final ClientPacketListener f_108617_ = new ClientPacketListener();
    /** The operator level the server gave this player: 0 by default, 4 in a single-player world with cheats on. */
    public int permissionLevel;

    public LocalPlayer(Level level, String name) { super(level, name); }

    public boolean m_20310_(int level) { return permissionLevel >= level; }
}
