package net.beltelix.fantasyarmor.recipe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.beltelix.fantasyarmor.item.armor.FAArmorItem;
import net.beltelix.fantasyarmor.shared.armor.FAArmorSet;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

class ArmorDyeRecipeTest {
    private static final int RED = 0xB02E26;

    private final ArmorDyeRecipe recipe = new ArmorDyeRecipe();
    private final FAArmorItem helmet = new FAArmorItem(FAArmorSet.KNIGHT, EntityEquipmentSlot.HEAD);

    private static InventoryCrafting grid(ItemStack... stacks) {
        InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
        for (int slot = 0; slot < stacks.length; ++slot) {
            grid.func_70299_a(slot, stacks[slot]);
        }
        return grid;
    }

    private static ItemStack redDye() {
        return new ItemStack(Items.field_151100_aR, 1, 1);
    }

    @Test
    void onePieceAndADyeGiveOneDyedPieceAndLeaveTheGrid() {
        ItemStack piece = new ItemStack(helmet, 2, 0);
        piece.func_190925_c("fantasy").func_74768_a("level", 3);
        InventoryCrafting grid = grid(piece, redDye());

        assertTrue(recipe.func_77569_a(grid, null));
        ItemStack result = recipe.func_77572_b(grid);
        assertEquals(1, result.func_190916_E());
        assertEquals(RED, helmet.func_82814_b(result));
        assertEquals(3, result.func_179543_a("fantasy").func_74762_e("level"));
        assertFalse(helmet.func_82816_b_(piece));
        assertEquals(2, piece.func_190916_E());
    }

    @Test
    void aDyedPieceMixesItsColourWithTheDye() {
        ItemStack piece = new ItemStack(helmet);
        helmet.func_82813_b(piece, 0x0000FF);

        assertEquals((RED >> 16) / 2 << 16 | (RED >> 8 & 0xFF) / 2 << 8 | ((RED & 0xFF) + 0xFF) / 2,
                helmet.func_82814_b(recipe.func_77572_b(grid(piece, redDye()))));
    }

    @Test
    void twoPiecesOrNoDyeGiveNothing() {
        InventoryCrafting twoPieces = grid(new ItemStack(helmet), new ItemStack(helmet), redDye());
        assertFalse(recipe.func_77569_a(twoPieces, null));
        assertTrue(recipe.func_77572_b(twoPieces).func_190926_b());
        assertFalse(recipe.func_77569_a(grid(new ItemStack(helmet)), null));
    }
}
