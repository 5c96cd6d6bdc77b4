/*
 * Exchanges one plain coloured flag held by a player for the Betsy Ross flag. execute loops twice
 * over sixteen base flags tested in a fixed order. On the first pass it removes one unit of the
 * earliest flag that hasEntityInInventory reports. On the second pass the set hasBaseFlag makes it
 * hand over one result flag. If no base flag turns up in either pass, hasBaseFlag stays false and
 * the player gets a "not found" chat message.
 */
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

public class UnitedStatesOfAmericaBetsyRossSetProcedure {
	/**
	 * Returns early on null. A non-player entity gets false from every search, and the closing
	 * message requires a player, so the call has no effect.
	 */
	public static void execute(Entity entity) {
		{
			if (entity == null)
				return;
			// Shared by both passes and the final message check. It only ever goes from false to
			// true, which caps the exchange at one flag taken and one given.
			boolean hasBaseFlag = false;
			// Loop twice: first pass removes base flag, second pass gives result
			hasBaseFlag = false;
			// Example with yellow and pink flags held: pass 0 gives nothing, misses white through
			// orange, removes one yellow (it precedes pink) and sets the flag. Pass 1 gives the
			// Betsy Ross flag and skips all checks. With none held, both passes come up empty and
			// the message is sent.
			for (int i = 0; i < 2; i++) {
				// Give the resulting flag once a base flag was consumed
				if (hasBaseFlag) {
					// Placed ahead of the colour checks so that the reward comes on the pass
					// following the removal rather than the same one.
					if (entity instanceof Player _player) {
						{
							// New stack of the result block, limited to exactly one item on the
							// next line.
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_STATES_OF_AMERICA_BETSY_ROSS.get()).m_41777_();
							_setstack.m_41764_(1);
							// Forge's giveItemToPlayer inserts into the inventory and drops any
							// part that does not fit.
							ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
						}
					}
				}
				// WHITE_FLAG
				if ((hasBaseFlag) == false) {
					// The presence test guards the removal, so nothing is removed unless a
					// matching stack is held.
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							{
								ItemStack _itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
								// Matching is by item type alone. The count argument 1 removes a
								// single item no matter how many are held. The final argument is
								// read from the player's container field.
								_player.m_150109_().m_36022_(p -> _itemToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						// From here on in this pass every later colour is skipped, and the next
						// pass gives the result.
						hasBaseFlag = true;
					}
				}
				// LIGHT_GREY_FLAG
				if ((hasBaseFlag) == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
						if (entity instanceof Player _player) {
							{
								ItemStack _itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
								_player.m_150109_().m_36022_(p -> _itemToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						hasBaseFlag = true;
					}
				}
				// GREY_FLAG
				if ((hasBaseFlag) == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
						if (entity instanceof Player _player) {
							{
								ItemStack _itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
								_player.m_150109_().m_36022_(p -> _itemToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						hasBaseFlag = true;
					}
				}
				// BLACK_FLAG
				if ((hasBaseFlag) == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
						if (entity instanceof Player _player) {
							{
								ItemStack _itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
								_player.m_150109_().m_36022_(p -> _itemToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						hasBaseFlag = true;
					}
				}
				// BROWN_FLAG
				if ((hasBaseFlag) == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
						if (entity instanceof Player _player) {
							{
								ItemStack _itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
								_player.m_150109_().m_36022_(p -> _itemToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						hasBaseFlag = true;
					}
				}
				// RED_FLAG
				if ((hasBaseFlag) == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
						if (entity instanceof Player _player) {
							{
								ItemStack _itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
								_player.m_150109_().m_36022_(p -> _itemToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						hasBaseFlag = true;
					}
				}
				// ORANGE_FLAG
				if ((hasBaseFlag) == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							{
								ItemStack _itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
								_player.m_150109_().m_36022_(p -> _itemToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						hasBaseFlag = true;
					}
				}
				// YELLOW_FLAG
				if ((hasBaseFlag) == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
						if (entity instanceof Player _player) {
							{
								ItemStack _itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
								_player.m_150109_().m_36022_(p -> _itemToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						hasBaseFlag = true;
					}
				}
				// LIME_FLAG
				if ((hasBaseFlag) == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
						if (entity instanceof Player _player) {
							{
								ItemStack _itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
								_player.m_150109_().m_36022_(p -> _itemToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						hasBaseFlag = true;
					}
				}
				// GREEN_FLAG
				if ((hasBaseFlag) == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
						if (entity instanceof Player _player) {
							{
								ItemStack _itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
								_player.m_150109_().m_36022_(p -> _itemToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						hasBaseFlag = true;
					}
				}
				// CYAN_FLAG
				if ((hasBaseFlag) == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
						if (entity instanceof Player _player) {
							{
								ItemStack _itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
								_player.m_150109_().m_36022_(p -> _itemToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						hasBaseFlag = true;
					}
				}
				// BLUE_FLAG
				if ((hasBaseFlag) == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							{
								ItemStack _itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
								_player.m_150109_().m_36022_(p -> _itemToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						hasBaseFlag = true;
					}
				}
				// LIGHT_BLUE_FLAG
				if ((hasBaseFlag) == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							{
								ItemStack _itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
								_player.m_150109_().m_36022_(p -> _itemToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						hasBaseFlag = true;
					}
				}
				// PINK_FLAG
				if ((hasBaseFlag) == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
						if (entity instanceof Player _player) {
							{
								ItemStack _itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
								_player.m_150109_().m_36022_(p -> _itemToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						hasBaseFlag = true;
					}
				}
				// MAGENTA_FLAG
				if ((hasBaseFlag) == false) {
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
						if (entity instanceof Player _player) {
							{
								ItemStack _itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
								_player.m_150109_().m_36022_(p -> _itemToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						hasBaseFlag = true;
					}
				}
				// PURPLE_FLAG
				if ((hasBaseFlag) == false) {
					// Purple is tested last, so it is consumed only when no other listed colour is
					// present.
					if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
						if (entity instanceof Player _player) {
							{
								ItemStack _itemToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
								_player.m_150109_().m_36022_(p -> _itemToRemove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						hasBaseFlag = true;
					}
				}
			} // end pass loop
			// Show message if player has no base flags
			if (((hasBaseFlag) == false) && (entity instanceof Player _player && !_player.m_9236_().m_5776_()))
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * True when a player has a non-empty stack that the static ItemStack comparison matches with
	 * the given stack. False for any other entity.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player _player) {
			Inventory playerInv = _player.m_150109_();
			// The player inventory's three compartment lists are scanned in this order, and the
			// scan ends at the first hit.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(playerInv.f_35974_, playerInv.f_35975_, playerInv.f_35976_);
			for (List<ItemStack> compartment : compartments) {
				for (ItemStack invStack : compartment) {
					// Empty stacks are excluded before comparing.
					if (!invStack.m_41619_() && ItemStack.m_41656_(invStack, stack)) {
						return true;
					}
				}
			}
		}
		// Returned for non-player entities or when no stack matched.
		return false;
	}
}
