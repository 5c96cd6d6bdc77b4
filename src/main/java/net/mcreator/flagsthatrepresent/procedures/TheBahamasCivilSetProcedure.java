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
 * Turns one plain base flag from a player's inventory into a civil Bahamas flag. Each call
 * consumes at most one base flag and gives at most one finished flag.
 */
public class TheBahamasCivilSetProcedure {
	/**
	 * A null entity is ignored. For a non-player entity every inventory check returns false, so
	 * nothing is removed, nothing is given and no message is sent.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;

		// If no flag is taken on the first pass, the second pass repeats the same search over the
		// same inventory and also finds nothing, so the message after the loop is sent once.
		boolean hasBaseFlag = false;

		// Set once a base flag has been taken from the inventory
		hasBaseFlag = false;

		// First pass takes a base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {

			// A base flag was taken on the previous pass: give the finished flag
			if (hasBaseFlag == true) {

				if (entity instanceof Player) {
					{
						// Only one finished flag is given, matching the single base flag removed
						// on the first pass.
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_THE_BAHAMAS_CIVIL.get()).m_41777_();
						_setstack.m_41764_(1);
						// If the flag does not fit in the inventory, Forge drops it at the
						// player's position, so it is never lost.
						ItemHandlerHelper.giveItemToPlayer((Player) entity, _setstack);
					}
				}
			}

			// Check if the entity has the WHITE_FLAG item
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				// Remove one WHITE_FLAG item from the inventory
				if (entity instanceof Player) {
					{
						// The removal test compares against a fresh stack of this flag. The count
						// argument limits the removal to a single item, even if the player holds
						// many.
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}
				}
				// Setting this skips every later colour check on this pass. The order of the
				// checks is therefore the priority: white is used first, purple last.
				hasBaseFlag = true;
			}

			// Check if the entity has LIGHT_GREY_FLAG inventory
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				// Remove one LIGHT_GREY_FLAG item from the inventory
				if (entity instanceof Player) {
					{
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}

			// Check if the entity has GREY_FLAG inventory
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				// Remove one GREY_FLAG item from the inventory
				if (entity instanceof Player) {
					{
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}

			// Check if the entity has BLACK_FLAG inventory
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				// Remove one BLACK_FLAG item from the inventory
				if (entity instanceof Player) {
					{
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}

			// Check if the entity has BROWN_FLAG inventory
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				// Remove one BROWN_FLAG item from the inventory
				if (entity instanceof Player) {
					{
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}

			// Check if the entity has RED_FLAG inventory
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				// Remove one RED_FLAG item from the inventory
				if (entity instanceof Player) {
					{
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}

			// Check if the entity has ORANGE_FLAG inventory
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				// Remove one ORANGE_FLAG item from the inventory
				if (entity instanceof Player) {
					{
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}

			// Check if the entity has YELLOW_FLAG inventory
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				// Remove one YELLOW_FLAG item from the inventory
				if (entity instanceof Player) {
					{
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}

			// Check if the entity has LIME_FLAG inventory
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				// Remove one LIME_FLAG item from the inventory
				if (entity instanceof Player) {
					{
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}

			// Check if the entity has GREEN_FLAG inventory
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				// Remove one GREEN_FLAG item from the inventory
				if (entity instanceof Player) {
					{
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}

			// Check if the entity has CYAN_FLAG inventory
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				// Remove one CYAN_FLAG item from the inventory
				if (entity instanceof Player) {
					{
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}

			// Check if the entity has BLUE_FLAG inventory
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				// Remove one BLUE_FLAG item from the inventory
				if (entity instanceof Player) {
					{
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}

			// Check if the entity has LIGHT_BLUE_FLAG inventory
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				// Remove one LIGHT_BLUE_FLAG item from the inventory
				if (entity instanceof Player) {
					{
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}

			// Check if the entity has PINK_FLAG inventory
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				// Remove one PINK_FLAG item from the inventory
				if (entity instanceof Player) {
					{
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}

			// Check if the entity has MAGENTA_FLAG inventory
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				// Remove one MAGENTA_FLAG item from the inventory
				if (entity instanceof Player) {
					{
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}

			// Check if the entity has PURPLE_FLAG inventory
			if (!hasBaseFlag && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				// Remove one PURPLE_FLAG item from the inventory
				if (entity instanceof Player) {
					{
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						((Player) entity).m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					}
				}
				// Purple is used only when no other listed colour is present.
				hasBaseFlag = true;
			}
		}

		// If no base flag was found after the loop
		if (!hasBaseFlag && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
	}

	/**
	 * Returns true if any non-empty slot in the three compartments matches the given stack. Always
	 * returns false for an entity that is not a player.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (!(entity instanceof Player _plr))
			return false;
		Inventory inv = _plr.m_150109_();
		// The compartments are scanned in this order, and the first match returns immediately.
		List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
		for (List<ItemStack> list : compartments) {
			for (ItemStack itemstackiterator : list) {
				// Empty slots are skipped before the comparison, so an empty slot never counts as
				// a match.
				if (itemstackiterator.m_41619_())
					continue;
				if (ItemStack.m_41656_(itemstackiterator, itemstack))
					return true;
			}
		}
		// Reached when nothing matches, including when every slot is empty.
		return false;
	}
}
