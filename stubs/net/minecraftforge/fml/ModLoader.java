// Stands in for Forge's mod loading: finds each mod on the class path by its META-INF/mods.toml,
// constructs its @Mod class with a mod event bus, registers its @Mod.EventBusSubscriber classes on
// the game's bus and fires registration, items before creative tabs.
package net.minecraftforge.fml;

import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private static final String MODS_TOML = "META-INF/mods.toml";
    private static boolean loaded;

    private ModLoader() {
    }

    public static synchronized void load() throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<IEventBus> modBuses = new ArrayList<>();
        for (URL toml : Collections.list(loader.getResources(MODS_TOML))) {
            URI uri = URI.create(toml.toString().replace(MODS_TOML, ""));
            Path root = "jar".equals(uri.getScheme()) ? FileSystems.newFileSystem(uri, Map.of()).getPath("/") : Path.of(uri);
            for (Class<?> type : classes(root, loader)) {
                if (type.isAnnotationPresent(Mod.class)) {
                    modBuses.add(FMLJavaModLoadingContext.begin().getModEventBus());
                    type.getDeclaredConstructor().newInstance();
                }
                if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                    MinecraftForge.EVENT_BUS.register(type);
                }
            }
        }
        for (Registry<?> registry : List.of(ForgeRegistries.ITEMS, Registries.f_279569_)) {
            modBuses.forEach(bus -> bus.post(new RegisterEvent(registry)));
        }
    }

    private static List<Class<?>> classes(Path root, ClassLoader loader) throws Exception {
        List<String> names;
        try (Stream<Path> files = Files.walk(root)) {
            names = files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class")).toList();
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, loader));
        }
        return classes;
    }
}
