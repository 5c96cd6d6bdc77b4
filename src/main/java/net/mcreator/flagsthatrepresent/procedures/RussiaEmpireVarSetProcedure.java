/*
 * Exchanges one plain colored flag held by a player for one FLAG_OF_RUSSIA_EMPIRE_VAR item.
 * execute loops twice and shares the local hasBaseFlag between the passes. The first pass checks
 * sixteen base colors in a fixed order, removes one item of the first color present and sets the
 * flag. The second pass sees the flag, hands out the reward and skips the color checks.
 * hasEntityInInventory supplies the presence test, and a message goes to the player when no base
 * color is found.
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
 * Static-only and stateless, so separate calls never affect each other.
 */
public class RussiaEmpireVarSetProcedure {

	/**
	 * Non-players are untouched, because hasEntityInInventory is false for them and each give,
	 * remove and message step also needs a Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;

		boolean hasBaseFlag = false;

		hasBaseFlag = false;

		// The give block sits before the color checks in the loop body, so one pass cannot both
		// find and reward. Pass 0 removes a base flag and pass 1 gives the reward. A single pass
		// would take a flag without paying out, and a third pass would pay out twice.
		int max = 2;

		// First pass takes one base flag, second pass hands out the set flag
		for (int i = 0; i < max; i++) {
		{
			// False on pass 0; true on pass 1 only if pass 0 removed a base flag. If pass 0 found
			// no flag, pass 1 runs all color checks again and this stays skipped.
			if (hasBaseFlag) {
				if ((entity instanceof Player _player) ) {
					{
						// A new stack of the set flag, with its count then pinned at one.
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_RUSSIA_EMPIRE_VAR.get()).m_41777_();
						_setstack.m_41764_(1);
						// ItemHandlerHelper.giveItemToPlayer drops any part that does not fit, so
						// a full inventory still receives the flag near the player.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}



				}
			}

		}

		{
			// Each of the sixteen checks is guarded by !hasBaseFlag and they run from white to
			// purple, so only the earliest color held is taken. Example: a player holding grey and
			// pink flags passes white and light grey, loses one grey at the third check, and keeps
			// the pink.
			if (!hasBaseFlag) {
				// Presence is tested over the player's three slot lists, while the removal below
				// matches on the item alone through a separate call.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					if ((entity instanceof Player _player)) {
						{
							ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						{
								Inventory _inv = _player.m_150109_();
								int _count = 1;
								// Takes at most one item whose m_41720_ result is identical to the
								// white flag's.
								_inv.m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), _count, _player.f_36095_.m_39730_());
						}
						}
					}
					// A true hasEntityInInventory implies a Player, so the removal above has
					// happened. Setting the flag ends the color checks and makes pass 1 give the
					// reward.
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
				// The final base color; failing here leaves hasBaseFlag false for the rest of the
				// call.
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

		// A false flag after both passes means no base color was present, so no item changed
		// hands.
		if (!hasBaseFlag) {
			// Only a player receives this, and only when m_5776_ on their level returns false; the
			// text carries a formatting-code prefix.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Walks the player's inventory and returns true at the first non-empty stack that
	 * ItemStack.m_41656_ matches against the probe; otherwise, and for any non-player, it returns
	 * false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player) {
			Inventory inv = ((Player) entity).m_150109_();
			// The three slot lists are combined with ImmutableList.of and scanned one after
			// another.
			for (List<ItemStack> collection : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_)) {
				for (ItemStack stack : collection) {
					// The empty check runs first, so empty slots never reach the comparison.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack)) {
						return true;
					}
				}
			}
		}
		return false;
	}

}
