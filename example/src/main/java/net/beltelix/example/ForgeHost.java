/*
 * Starts every Forge mod under net.beltelix found on the class path and replays the start-up
 * events a client would fire, returning the ItemColors that colour handlers filled. The events go
 * out in a fixed order: pre-init to each mod, then item, recipe and model registration, then
 * colour handlers, so each step sees what the earlier ones set up.
 */
package net.beltelix.example;

import com.google.common.reflect.ClassPath;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

// Does Forge's part for fantasy_armor on a client: finds the mod and its subscribers, fires the start-up events.
public final class ForgeHost {
    public static void main(String[] args) throws Exception {
        start(new File("config"));
        // Prints each registered item with its custom model for metadata 0, then each recipe id.
        for (var id : ForgeRegistries.ITEMS.getKeys()) {
            System.out.println("item " + id + ", model " + ModelLoader.getCustomModel(ForgeRegistries.ITEMS.getValue(id), 0));
        }
        ForgeRegistries.RECIPES.getKeys().forEach(id -> System.out.println("recipe " + id));
    }

    public static ItemColors start(File configDirectory) throws Exception {
        List<Object> mods = new ArrayList<>();
        for (ClassPath.ClassInfo info : ClassPath.from(ForgeHost.class.getClassLoader())
                .getTopLevelClassesRecursive("net.beltelix")) {
            Class<?> type = info.load();
            // A @Mod class is built through its no-arg constructor; an @EventBusSubscriber class
            // is registered as a class, and one class can be both.
            if (type.isAnnotationPresent(Mod.class)) {
                mods.add(type.getDeclaredConstructor().newInstance());
            }
            if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                MinecraftForge.EVENT_BUS.register(type);
            }
        }
        // One pre-init event, pointing at configDirectory, is shared by every mod.
        FMLPreInitializationEvent preInit = new FMLPreInitializationEvent(configDirectory);
        for (Object mod : mods) {
            for (Method method : mod.getClass().getMethods()) {
                // Only public methods, as getMethods() returns, marked @Mod.EventHandler and
                // taking the pre-init event first are called.
                if (method.isAnnotationPresent(Mod.EventHandler.class)
                        && method.getParameterTypes()[0] == FMLPreInitializationEvent.class) {
                    method.invoke(mod, preInit);
                }
            }
        }
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(IRecipe.class, ForgeRegistries.RECIPES));
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        ItemColors colors = new ItemColors();
        MinecraftForge.EVENT_BUS.post(new ColorHandlerEvent.Item(colors));
        return colors;
    }

    private ForgeHost() {
    }
}
