/*
 * Exchanges one plain colored flag held by a player for one FLAG_OF_RUSSIA_EMPIRE item. execute
 * runs a two-pass loop that shares the local hasBaseFlag. On pass 0 it tests sixteen base colors
 * in a fixed order, removes one item of the first color found and sets the flag. On pass 1 the set
 * flag makes it give the reward and skip every color test. hasEntityInInventory is the lookup each
 * color test relies on. If no color matches, the player gets a message instead and nothing is
 * taken or given.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Has only static members and keeps no state between calls, so each execute call starts again from
 * hasBaseFlag false.
 */
public class RussiaEmpireSetProcedure {

	/**
	 * Only a player can lose or gain items here, because hasEntityInInventory returns false for
	 * any other entity and every give, remove and message step also requires a Player; for a
	 * non-player the call does nothing.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;

		boolean hasBaseFlag = false;

		hasBaseFlag = false;

		// Two passes are needed because the give step comes before the color tests inside the loop
		// body. Pass 0 can only find and remove a base flag, and only pass 1 sees hasBaseFlag true
		// and gives the reward. With max at 1 the player would lose a flag and get nothing; with 3
		// they would get two set flags for one base flag.
		int max = 2;

		// First pass takes one base flag, second pass hands out the set flag
		for (int i = 0; i < max; i++) {
		{
			// Skipped on pass 0 because hasBaseFlag starts false, and run once on pass 1 if a base
			// flag was removed. If pass 0 found nothing, pass 1 repeats all sixteen tests and this
			// block stays skipped.
			if (hasBaseFlag) {
				if ((entity instanceof Player _player) ) {
					{
						// Builds a fresh stack of the set flag and fixes its count at exactly one.
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_RUSSIA_EMPIRE.get()).m_41777_();
						_setstack.m_41764_(1);
						// ItemHandlerHelper.giveItemToPlayer inserts the stack into the inventory
						// and drops whatever does not fit near the player, so a full inventory
						// still yields the flag.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}



				}
			}

		}

		{
			// The sixteen color tests run in this fixed order, white first and purple last, each
			// guarded by !hasBaseFlag, so only the first color the player holds is consumed.
			// Example: with one red and one blue flag, white through brown miss, red matches and
			// loses one item, and blue and everything after it are skipped, so the blue flag is
			// kept.
			if (!hasBaseFlag) {
				// Detection scans the player's three slot lists through hasEntityInInventory; the
				// removal below uses a separate inventory call that matches on the item alone.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if ((entity instanceof Player _player)) {
						{
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						{
								Inventory _inv = _player.m_150109_();
								int _count = 1;
								// Removes at most _count, here one, item whose m_41720_ result is
								// the same object as the white flag's.
								_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _count, _player.f_36095_.m_39730_());
						}
						}
					}
					// Set outside the Player check, but hasEntityInInventory is true only for
					// players, so a removal has always happened by this point. The flag blocks
					// every later color test and turns pass 1 into the giving pass.
					hasBaseFlag = true;
				}
			}


		}

		{
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if ((entity instanceof Player _player)) {
						{
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						{
								Inventory _inv = _player.m_150109_();
								int _count = 1;
								_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _count, _player.f_36095_.m_39730_());
						}
						}
					}
					hasBaseFlag = true;
				}
			}


		}

		{
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if ((entity instanceof Player _player)) {
						{
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						{
								Inventory _inv = _player.m_150109_();
								int _count = 1;
								_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _count, _player.f_36095_.m_39730_());
						}
						}
					}
					hasBaseFlag = true;
				}
			}


		}

		{
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if ((entity instanceof Player _player)) {
						{
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						{
								Inventory _inv = _player.m_150109_();
								int _count = 1;
								_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _count, _player.f_36095_.m_39730_());
						}
						}
					}
					hasBaseFlag = true;
				}
			}


		}

		{
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if ((entity instanceof Player _player)) {
						{
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						{
								Inventory _inv = _player.m_150109_();
								int _count = 1;
								_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _count, _player.f_36095_.m_39730_());
						}
						}
					}
					hasBaseFlag = true;
				}
			}


		}

		{
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if ((entity instanceof Player _player)) {
						{
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						{
								Inventory _inv = _player.m_150109_();
								int _count = 1;
								_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _count, _player.f_36095_.m_39730_());
						}
						}
					}
					hasBaseFlag = true;
				}
			}


		}

		{
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if ((entity instanceof Player _player)) {
						{
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						{
								Inventory _inv = _player.m_150109_();
								int _count = 1;
								_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _count, _player.f_36095_.m_39730_());
						}
						}
					}
					hasBaseFlag = true;
				}
			}


		}

		{
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if ((entity instanceof Player _player)) {
						{
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						{
								Inventory _inv = _player.m_150109_();
								int _count = 1;
								_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _count, _player.f_36095_.m_39730_());
						}
						}
					}
					hasBaseFlag = true;
				}
			}


		}

		{
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if ((entity instanceof Player _player)) {
						{
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						{
								Inventory _inv = _player.m_150109_();
								int _count = 1;
								_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _count, _player.f_36095_.m_39730_());
						}
						}
					}
					hasBaseFlag = true;
				}
			}


		}

		{
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if ((entity instanceof Player _player)) {
						{
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						{
								Inventory _inv = _player.m_150109_();
								int _count = 1;
								_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _count, _player.f_36095_.m_39730_());
						}
						}
					}
					hasBaseFlag = true;
				}
			}


		}

		{
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if ((entity instanceof Player _player)) {
						{
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						{
								Inventory _inv = _player.m_150109_();
								int _count = 1;
								_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _count, _player.f_36095_.m_39730_());
						}
						}
					}
					hasBaseFlag = true;
				}
			}


		}

		{
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if ((entity instanceof Player _player)) {
						{
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						{
								Inventory _inv = _player.m_150109_();
								int _count = 1;
								_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _count, _player.f_36095_.m_39730_());
						}
						}
					}
					hasBaseFlag = true;
				}
			}


		}

		{
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if ((entity instanceof Player _player)) {
						{
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						{
								Inventory _inv = _player.m_150109_();
								int _count = 1;
								_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _count, _player.f_36095_.m_39730_());
						}
						}
					}
					hasBaseFlag = true;
				}
			}


		}

		{
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if ((entity instanceof Player _player)) {
						{
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						{
								Inventory _inv = _player.m_150109_();
								int _count = 1;
								_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _count, _player.f_36095_.m_39730_());
						}
						}
					}
					hasBaseFlag = true;
				}
			}


		}

		{
			if (!hasBaseFlag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if ((entity instanceof Player _player)) {
						{
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						{
								Inventory _inv = _player.m_150109_();
								int _count = 1;
								_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _count, _player.f_36095_.m_39730_());
						}
						}
					}
					hasBaseFlag = true;
				}
			}


		}

		{
			if (!hasBaseFlag) {
				// Purple is the last base color; if this test also fails, hasBaseFlag stays false
				// through both passes.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if ((entity instanceof Player _player)) {
						{
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						{
								Inventory _inv = _player.m_150109_();
								int _count = 1;
								_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _count, _player.f_36095_.m_39730_());
						}
						}
					}
					hasBaseFlag = true;
				}
			}


		}


		}

		// Reached after both passes; false here means no color matched on either pass, so nothing
		// was removed or given.
		if (!hasBaseFlag) {
			// Sent only to a player, and only when m_5776_ on the player's level returns false;
			// the text starts with a formatting code.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true at the first non-empty stack that ItemStack.m_41656_ judges equal to the probe
	 * stack. It returns false for non-players and for players with no match.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player) {
			Inventory inv = ((Player) entity).m_150109_();
			// ImmutableList.of groups the inventory's three slot lists, so one nested loop walks
			// them all in order.
			for (List<ItemStack> collection : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_)) {
				for (ItemStack stack : collection) {
					// Empty stacks are skipped before the comparison is made.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
						return true;
					}
				}
			}
		}
		return false;
	}

}
