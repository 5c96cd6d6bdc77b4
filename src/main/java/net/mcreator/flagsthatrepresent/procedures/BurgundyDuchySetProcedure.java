package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Turns one plain coloured flag from the player's inventory into one Burgundy Duchy flag. Only a
 * Player is affected; for any other entity nothing is removed, given or shown.
 */
public class BurgundyDuchySetProcedure {
	/**
	 * Exactly one base flag is consumed and one Burgundy Duchy flag given, or neither. When
	 * several colours are held, the earliest in check order is used: white, light grey, grey,
	 * black, brown, red, orange, yellow, lime, green, cyan, blue, light blue, pink, magenta,
	 * purple.
	 */
	public static void execute(Entity entity) {
		// A null entity returns at once, before any inventory access.
		if (entity == null)
			return;
		// Flag para saber si ya se encontró una bandera base
		boolean hasBaseFlag = false;
		{
			// Dos pasadas: la primera consume la bandera base, la segunda entrega la bandera nueva
			for (int count = 0; count < 2; count++) {
				// This is false on the first pass, so the grant can only happen on the second
				// pass, after a base flag was removed. A third pass would give another flag, since
				// hasBaseFlag is never reset.
				if (hasBaseFlag) {
					// Solo se ejecuta si hasBaseFlag es true
					if (entity instanceof Player _player) {
						// The count is set to 1 so each grant is a single flag.
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_BURGUNDY_DUCHY.get()).m_41777_();
						_setstack.m_41764_(1);
						// Forge adds the stack to the inventory and drops it in the world near the
						// player when the inventory is full.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				// Si se encuentra esta bandera en el inventario, se consume una
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					// The !hasBaseFlag test on every colour check stops a second colour from being
					// consumed once one has been taken.
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// This takes at most one item, matched by item type only, so tags on the
						// held stack don't matter. The player's crafting grid is passed in too.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Marca que la bandera base se ha consumido
					hasBaseFlag = true;
				}
				// Si se encuentra esta bandera en el inventario, se consume una
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Marca que la bandera base se ha consumido
					hasBaseFlag = true;
				}
				// Si se encuentra esta bandera en el inventario, se consume una
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Marca que la bandera base se ha consumido
					hasBaseFlag = true;
				}
				// Si se encuentra esta bandera en el inventario, se consume una
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Marca que la bandera base se ha consumido
					hasBaseFlag = true;
				}
				// Si se encuentra esta bandera en el inventario, se consume una
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Marca que la bandera base se ha consumido
					hasBaseFlag = true;
				}
				// Si se encuentra esta bandera en el inventario, se consume una
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Marca que la bandera base se ha consumido
					hasBaseFlag = true;
				}
				// Si se encuentra esta bandera en el inventario, se consume una
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Marca que la bandera base se ha consumido
					hasBaseFlag = true;
				}
				// Si se encuentra esta bandera en el inventario, se consume una
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Marca que la bandera base se ha consumido
					hasBaseFlag = true;
				}
				// Si se encuentra esta bandera en el inventario, se consume una
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Marca que la bandera base se ha consumido
					hasBaseFlag = true;
				}
				// Si se encuentra esta bandera en el inventario, se consume una
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Marca que la bandera base se ha consumido
					hasBaseFlag = true;
				}
				// Si se encuentra esta bandera en el inventario, se consume una
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Marca que la bandera base se ha consumido
					hasBaseFlag = true;
				}
				// Si se encuentra esta bandera en el inventario, se consume una
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Marca que la bandera base se ha consumido
					hasBaseFlag = true;
				}
				// Si se encuentra esta bandera en el inventario, se consume una
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Marca que la bandera base se ha consumido
					hasBaseFlag = true;
				}
				// Si se encuentra esta bandera en el inventario, se consume una
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Marca que la bandera base se ha consumido
					hasBaseFlag = true;
				}
				// Si se encuentra esta bandera en el inventario, se consume una
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Marca que la bandera base se ha consumido
					hasBaseFlag = true;
				}
				// Si se encuentra esta bandera en el inventario, se consume una
				if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
					// Marca que la bandera base se ha consumido
					hasBaseFlag = true;
				}
			}
		}
		// Si no hay bandera base, se muestra un mensaje de error al usuario
		if (!hasBaseFlag) {
			// Only sent when the world is not client side. The § code colours the literal text
			// red, and false sends it to chat instead of the action bar.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true at the first non-empty slot in the main, armor or offhand list that matches the
	 * given stack. A non-player always gets false, which keeps execute from changing anything for
	 * it.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inv = player.m_150109_();
			List<NonNullList<ItemStack>> lists = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);

			for (List<ItemStack> list : lists) {
				for (ItemStack itemstack : list) {
					// Empty slots are skipped before the stacks are compared.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack)) {
						return true;
					}
				}
			}
		}
		// Reached for a non-player, or when no slot matched.
		return false;
	}
}
