/*
 * Exercises the armor module through items and game events: dyeing in the crafting grid, washing
 * in a cauldron, the checking of settings with the switch to a server's settings and back, and the
 * modifiers, durability and effects of a worn piece. subscribe() must register both subscribers
 * before the cauldron and settings tests post their events. FAConfig is static, so each settings
 * test loads its own file first.
 */
package net.beltelix.fantasyarmor;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.List;

import net.beltelix.fantasyarmor.config.*;
import net.beltelix.fantasyarmor.item.armor.*;
import net.beltelix.fantasyarmor.recipe.ArmorDyeRecipe;
import net.beltelix.fantasyarmor.shared.armor.FAArmorSet;
import net.minecraft.block.BlockCauldron;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.*;
import net.minecraft.init.*;
import net.minecraft.inventory.*;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.*;
import net.minecraft.stats.StatList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class FantasyArmorTest {
    private static final int RED = 0xB02E26;
    private static final BlockPos CAULDRON = new BlockPos(0, 64, 0);

    private final FAArmorItem chestplate = new FAArmorItem(FAArmorSet.KNIGHT, EntityEquipmentSlot.CHEST);
    @TempDir
    Path dir;

    @BeforeAll
    static void subscribe() {
        MinecraftForge.EVENT_BUS.register(ArmorCauldronInteraction.class);
        MinecraftForge.EVENT_BUS.register(ConfigSync.class);
    }

    /**
     * Writes a settings file in its own subfolder of the temp directory, the set entries given as
     * raw JSON inside "sets", and returns it.
     */
    private File settings(String name, String sets) throws IOException {
        Path file = Files.createDirectories(dir.resolve(name)).resolve("fantasy_armor.json");
        return Files.writeString(file, "{\"sets\": {" + sets + "}}").toFile();
    }

    /**
     * Value of the first modifier the chestplate gives in CHEST for the named attribute; each
     * attribute has only one.
     */
    private double modifier(String attribute) {
        return chestplate.getAttributeModifiers(EntityEquipmentSlot.CHEST, new ItemStack(chestplate)).get(attribute)
                .iterator().next().func_111164_d();
    }

    private static InventoryCrafting grid(ItemStack... stacks) {
        InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
        for (int slot = 0; slot < stacks.length; ++slot) {
            grid.func_70299_a(slot, stacks[slot]);
        }
        return grid;
    }

    @Test
    void onePieceAndDyesGiveOneDyedPieceAndLeaveTheGrid() {
        ArmorDyeRecipe recipe = new ArmorDyeRecipe();
        // A stack of two with a custom "fantasy" tag checks that the result is a single piece that
        // keeps other tags, while the inputs stay undyed and two.
        ItemStack piece = new ItemStack(chestplate, 2, 0);
        piece.func_190925_c("fantasy").func_74768_a("level", 3);
        ItemStack dye = new ItemStack(Items.field_151100_aR, 1, 1);
        assertTrue(recipe.func_77569_a(grid(piece, dye), null));
        ItemStack result = recipe.func_77572_b(grid(piece, dye));
        assertEquals(List.of(1, RED, 3), List.of(result.func_190916_E(), chestplate.func_82814_b(result),
                result.func_179543_a("fantasy").func_74762_e("level")));
        assertEquals(List.of(false, 2), List.of(chestplate.func_82816_b_(piece), piece.func_190916_E()));

        chestplate.func_82813_b(result, 0);
        // Dyeing a coloured piece mixes rather than replaces: colour 0 with the same dye gives
        // 0x581713, not RED.
        assertEquals(0x581713, chestplate.func_82814_b(recipe.func_77572_b(grid(result, dye))));
        // Two pieces, or a piece without dye, don't match, and crafting two pieces gives an empty
        // stack.
        assertFalse(recipe.func_77569_a(grid(piece, piece, dye), null));
        assertTrue(recipe.func_77572_b(grid(piece, piece, dye)).func_190926_b());
        assertFalse(recipe.func_77569_a(grid(piece), null));
    }

    private PlayerInteractEvent click(boolean client, int level, boolean dyed, boolean sneaking) {
        // A client world when client is true; the cauldron holds level water and the player holds
        // a chestplate, dyed RED when asked, before the right click is posted.
        World world = new World(client);
        world.func_180501_a(CAULDRON, Blocks.field_150383_bp.func_176223_P().func_177226_a(BlockCauldron.field_176591_a, level), 3);
        EntityPlayer player = new EntityPlayer(world);
        player.func_70095_a(sneaking);
        player.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(chestplate));
        if (dyed) {
            chestplate.func_82813_b(player.func_184582_a(EntityEquipmentSlot.MAINHAND), RED);
        }
        PlayerInteractEvent event = new PlayerInteractEvent.RightClickBlock(player, CAULDRON);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    /** Cancelled, still dyed, cauldron level, stat count. */
    private List<Object> outcome(PlayerInteractEvent event) {
        return List.of(event.isCanceled(), chestplate.func_82816_b_(event.getItemStack()),
                event.getWorld().func_180495_p(CAULDRON).func_177229_b(BlockCauldron.field_176591_a),
                event.getEntityPlayer().stat(StatList.field_188079_M));
    }

    @Test
    void washingADyedPieceTakesItsColourAndOneWaterLevel() {
        // Only a server-side click with water, a dyed piece and no sneaking washes it: cancelled,
        // undyed, level 3 to 2, stat at one. Undyed, empty cauldron or sneaking leave everything
        // as it was; on the client the click is cancelled but nothing else changes.
        assertEquals(List.of(true, false, 2, 1), outcome(click(false, 3, true, false)));
        assertEquals(List.of(false, false, 3, 0), outcome(click(false, 3, false, false)));
        assertEquals(List.of(false, true, 0, 0), outcome(click(false, 0, true, false)));
        assertEquals(List.of(false, true, 3, 0), outcome(click(false, 3, true, true)));
        assertEquals(List.of(true, true, 3, 0), outcome(click(true, 3, true, false)));
    }

    @Test
    void badSettingsFallBackAndTheServersApplyUntilDisconnect() throws IOException {
        // armor 150 is out of range and toughness null, so both take defaults; luck -5 is kept; of
        // the effects only speed survives, normalised.
        FAConfig.load(settings("bad", "\"knight\": {\"armor\": 150, \"luck\": -5, \"toughness\": null,"
                + " \"effects\": [\"speed,200,1\", \"Bad:Id,1,1\", \"minecraft:strength,0,1\"]}"));
        FAConfig.SetSettings knight = FAConfig.set(FAArmorSet.KNIGHT);
        assertEquals(List.of(3.0, 0.0, -5.0), List.of(knight.armor, knight.toughness, knight.luck));
        assertEquals(List.of("minecraft:speed,200,1"), knight.effects);
        assertEquals(500.0, FAConfig.set(FAArmorSet.DRAGON).durability);

        // preInit loads the server folder's file with armor 10 and registers the channel before
        // the login is posted.
        new FantasyArmor().preInit(new FMLPreInitializationEvent(settings("server", "\"knight\": {\"armor\": 10}").getParentFile()));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(new EntityPlayerMP(new World(false))));
        FAConfig.load(settings("client", "\"knight\": {\"armor\": 5}"));
        assertEquals(5.0, modifier("generic.armor"));
        // After func_71411_J the 10 read before the login is in force, though the client's 5 was
        // loaded since.
        Minecraft.func_71410_x().func_71411_J();
        assertEquals(10.0, modifier("generic.armor"));
        // Disconnecting brings back the local 5 once func_71411_J has run again.
        MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ClientDisconnectionFromServerEvent(null));
        Minecraft.func_71410_x().func_71411_J();
        assertEquals(5.0, modifier("generic.armor"));
    }

    @Test
    void wornPiecesGiveTheirSetsModifiersInTheirSlotAndKeepItsEffects() throws IOException {
        FAConfig.load(settings("worn", "\"knight\": {\"armor\": 7, \"movementSpeed\": -0.5, \"durability\": 900,"
                + " \"effects\": [\"speed,600,1\"]}"));
        ItemStack stack = new ItemStack(chestplate);
        assertEquals(8, chestplate.getAttributeModifiers(EntityEquipmentSlot.CHEST, stack).size());
        assertEquals(List.of(7.0, -0.5), List.of(modifier("generic.armor"), modifier("generic.movementSpeed")));
        assertTrue(chestplate.getAttributeModifiers(EntityEquipmentSlot.LEGS, stack).isEmpty());
        assertEquals(900, chestplate.getMaxDamage(stack));

        Potion speed = Potion.func_180142_b("minecraft:speed");
        EntityPlayer wearer = new EntityPlayer(new World(false));
        // Each row first puts an effect with that many ticks left, none for 0, then ticks: absent
        // or 219 left is renewed to 600, while 220 is kept.
        for (int[] remainingThenAfterTick : new int[][] {{0, 600}, {220, 220}, {219, 600}}) {
            if (remainingThenAfterTick[0] > 0) {
                wearer.func_70690_d(new PotionEffect(speed, remainingThenAfterTick[0], 1));
            }
            chestplate.onArmorTick(wearer.field_70170_p, wearer, stack);
            assertEquals(remainingThenAfterTick[1], wearer.func_70660_b(speed).func_76459_b());
            assertEquals(1, wearer.func_70660_b(speed).func_76458_c());
        }
        EntityPlayer client = new EntityPlayer(new World(true));
        // A tick in a client world adds nothing.
        chestplate.onArmorTick(client.field_70170_p, client, stack);
        assertNull(client.func_70660_b(speed));
    }
}
