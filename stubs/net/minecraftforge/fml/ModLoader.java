// Stand-in for Forge 47, not the real thing: loads the mod found from META-INF/mods.toml, as Forge does.
package net.minecraftforge.fml;

import com.mojang.brigadier.CommandDispatcher;

import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.commands.CommandSourceStack;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {

    /** The server's command dispatcher, which the mod registers its commands into. */
    public static final CommandDispatcher<CommandSourceStack> DISPATCHER = new CommandDispatcher<>();
    private static boolean loaded;

    /**
     * Constructs the @Mod class, registers the mod's @Mod.EventBusSubscriber classes on the bus each names (client
     * ones too: single-player runs both sides), then fires registration, key mappings and commands. Runs once.
     */
    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
        // Only the first modId in the file is loaded; Forge loads every mod the file lists.
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"")
                .matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
        if (!modId.find()) throw new IllegalStateException("mods.toml names no modId");
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        List<Class<?>> classes = classesBeside(toml);
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId.group(1))) type.getConstructor().newInstance();
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId.group(1))) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // Only blocks, then items, get a RegisterEvent; Forge fires one for each registry.
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        modBus.post(new RegisterKeyMappingsEvent());
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(DISPATCHER));
    }

    /** Every class in the class-path folder or jar that holds the given resource. */
    private static List<Class<?>> classesBeside(URL resource) throws Exception {
        URI uri = resource.toURI();
        Path root = uri.getScheme().equals("jar")
                ? FileSystems.newFileSystem(uri, Map.of()).getPath("/")
                : Path.of(uri).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            return files.map(root::relativize).map(Path::toString).filter(name -> name.endsWith(".class"))
                    .<Class<?>>map(name -> {
                        try {
                            String className = name.substring(0, name.length() - 6).replace('/', '.');
                            return Class.forName(className, false, ModLoader.class.getClassLoader());
                        } catch (ClassNotFoundException e) {
                            throw new IllegalStateException(e);
                        }
                    }).toList();
        }
    }
}
