// Stand-in for Minecraft 1.20.1, not the real game: the client's connection; with no network, it keeps what it sends.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

public class ClientPacketListener {

    public final List<String> sentCommands = new ArrayList<>();

    public void m_246623_(String command) { sentCommands.add(command); }
}
