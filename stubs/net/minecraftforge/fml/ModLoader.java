// Stands in for Forge's mod loading: finds each mod on the class path by its META-INF/mods.toml,
// constructs its @Mod class with a mod event bus, registers its @Mod.EventBusSubscriber classes on
// the game's bus and fires registration, items before creative tabs. It also stands in for Mixin's
// weaving: it reads the mixin configs that the mod's manifest names, and runTail runs their TAIL
// injections.
package net.minecraftforge.fml;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class ModLoader {
    private static final String MODS_TOML = "META-INF/mods.toml";
    /** Mixin classes by the name of the class they target. */
    private static final Map<String, List<Class<?>>> MIXINS = new HashMap<>();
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
            readMixinConfigs(root, loader);
            for (Class<?> type : classes(root, loader)) {
                if (type.isAnnotationPresent(Mod.class)) {
                    modBuses.add(FMLJavaModLoadingContext.begin().getModEventBus());
                    type.getDeclaredConstructor().newInstance();
                }
                if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                    // Every such class goes on the game's bus here; Forge reads the annotation's
                    // bus and sides, and puts a MOD-bus subscriber on the mod's own bus.
                    MinecraftForge.EVENT_BUS.register(type);
                }
            }
        }
        // Only these two registries get a RegisterEvent here, while Forge fires one for every
        // registry.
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

    /** Reads each config named by the MixinConfigs attribute, as Forge does, and files its mixins by target. */
    private static void readMixinConfigs(Path root, ClassLoader loader) throws Exception {
        Path manifest = root.resolve("META-INF/MANIFEST.MF");
        String configs = null;
        if (Files.exists(manifest)) {
            try (InputStream in = Files.newInputStream(manifest)) {
                configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
            }
        }
        for (String config : configs == null ? new String[0] : configs.split(",")) {
            JsonObject json = JsonParser.parseString(Files.readString(root.resolve(config.trim()))).getAsJsonObject();
            // Both lists load on either side here; Mixin applies the client list only on the
            // client, and this reads no server list.
            for (String side : List.of("mixins", "client")) {
                for (JsonElement name : json.has(side) ? json.getAsJsonArray(side) : List.<JsonElement>of()) {
                    String mixin = json.get("package").getAsString() + "." + name.getAsString();
                    for (String target : targets(root.resolve(mixin.replace('.', '/') + ".class"))) {
                        MIXINS.computeIfAbsent(target, key -> new ArrayList<>()).add(Class.forName(mixin, false, loader));
                    }
                }
            }
        }
    }

    /** The classes named by a mixin's @Mixin, which is kept in the class file only. */
    private static List<String> targets(Path mixinClass) throws Exception {
        List<String> targets = new ArrayList<>();
        AnnotationVisitor values = new AnnotationVisitor(Opcodes.ASM9) {
            @Override
            public void visit(String name, Object value) {
                targets.add(((Type) value).getClassName());
            }
        };
        new ClassReader(Files.readAllBytes(mixinClass)).accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                return "Lorg/spongepowered/asm/mixin/Mixin;".equals(descriptor) ? new AnnotationVisitor(Opcodes.ASM9) {
                    @Override
                    public AnnotationVisitor visitArray(String name) {
                        return "value".equals(name) ? values : null;
                    }
                } : null;
            }
        }, ClassReader.SKIP_CODE);
        return targets;
    }

    /**
     * Called at the end of the owner's method: runs each @Inject(at = @At("TAIL")) handler for that
     * method of the mixins that target the owner, with their @Shadow fields bound to the target's.
     */
    public static void runTail(Class<?> owner, Object target, String method, Object... args) {
        try {
            for (Class<?> mixin : MIXINS.getOrDefault(owner.getName(), List.of())) {
                // Mixin weaves a TAIL handler into the method's bytecode and runs it on the target
                // itself; here it runs only where code calls runTail, on a fresh mixin instance.
                Object instance = mixin.getDeclaredConstructor().newInstance();
                for (Field field : mixin.getDeclaredFields()) {
                    if (field.isAnnotationPresent(Shadow.class)) {
                        field.setAccessible(true);
                        // The shadow field gets a copy of the target's public field, so a write to
                        // it never reaches the target, unlike Mixin, where a shadow is the
                        // target's own field.
                        field.set(instance, owner.getField(field.getName()).get(target));
                    }
                }
                for (Method handler : mixin.getDeclaredMethods()) {
                    Inject inject = handler.getAnnotation(Inject.class);
                    if (inject != null && Arrays.asList(inject.method()).contains(method) && "TAIL".equals(inject.at()[0].value())) {
                        Object[] handlerArgs = Arrays.copyOf(args, args.length + 1);
                        handlerArgs[args.length] = new CallbackInfo(method, false);
                        handler.invoke(instance, handlerArgs);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
