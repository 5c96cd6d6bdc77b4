/*
 * Turns one plain coloured flag from a player's inventory into one united colonies flag. execute
 * tries sixteen colours in a fixed order, from white to purple, and uses hasEntityInInventory to
 * test for each one. For the first colour found, it removes one matching item and sets the local
 * Base flag. That flag sends the same loop onto its give branch in the second pass. If no colour
 * is found, the player gets a chat message instead, and non-player entities are left unchanged.
 */
package net.mcreator.flagsthatrepresent.procedures;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class UnitedColoniesSetProcedure {
	/**
	 * A null entity returns at once. A non-player gets nothing, because every inventory step and
	 * the message are guarded by instanceof Player, and hasEntityInInventory returns false for it.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Base becomes true once a base flag has been taken in this call and is never reset. So at
		// most one flag is removed and at most one result is given per call.
		boolean Base = false;
		Base = false;
		// Two passes are needed because the give step comes before the search in the loop body.
		// For example, with a red flag held, pass 0 skips the give, removes one red flag and sets
		// Base. Pass 1 then gives the united colonies flag and skips every search. With no flag
		// held, both passes search the unchanged inventory, fail, and give nothing.
		for (int index0 = 0; index0 < 2; index0++) {
			if (Base == true) {
				if (entity instanceof Player _player) {
					// Builds a fresh single-item stack of the result flag each time this branch
					// runs.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_COLONIES.get()).m_41777_();
					_setstack.m_41764_(1);
					// Forge's ItemHandlerHelper puts the stack into the player's inventory and
					// drops it near the player if it does not fit.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Colours are tried in this order and the first one held wins. A player holding both
			// white and black flags loses a white one.
			if (Base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					// Removal passes a predicate that matches the white flag's item by identity, a
					// count of 1, and a container taken from the player's f_36095_ field.
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stackcriteria -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == stackcriteria.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					// Setting Base here makes every later colour check in this pass, and the whole
					// search in pass 1, skip.
					Base = true;
				}
			}
			// Each later colour is only looked at while Base is still false, which stops a second
			// flag from being taken in the same pass.
			if (Base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stackcriteria -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == stackcriteria.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					Base = true;
				}
			}
			if (Base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stackcriteria -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == stackcriteria.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					Base = true;
				}
			}
			if (Base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stackcriteria -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == stackcriteria.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					Base = true;
				}
			}
			if (Base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stackcriteria -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == stackcriteria.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					Base = true;
				}
			}
			if (Base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stackcriteria -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == stackcriteria.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					Base = true;
				}
			}
			if (Base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stackcriteria -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == stackcriteria.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					Base = true;
				}
			}
			if (Base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stackcriteria -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == stackcriteria.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					Base = true;
				}
			}
			if (Base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stackcriteria -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == stackcriteria.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					Base = true;
				}
			}
			if (Base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stackcriteria -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == stackcriteria.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					Base = true;
				}
			}
			if (Base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stackcriteria -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == stackcriteria.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					Base = true;
				}
			}
			if (Base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stackcriteria -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == stackcriteria.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					Base = true;
				}
			}
			if (Base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stackcriteria -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == stackcriteria.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					Base = true;
				}
			}
			if (Base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stackcriteria -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == stackcriteria.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					Base = true;
				}
			}
			if (Base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stackcriteria -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == stackcriteria.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					Base = true;
				}
			}
			if (Base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stackcriteria -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == stackcriteria.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					Base = true;
				}
			}
		}
		// Base is still false here only when neither pass found any of the sixteen colours.
		if (Base == false && entity instanceof Player _player) {
			// The message goes out only when m_5776_ on the player's level returns false. The text
			// carries a formatting prefix ahead of the words.
			if (!_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true as soon as any non-empty stack compares equal to itemstack under
	 * ItemStack.m_41656_. Only the probe stack's item matters to the callers, which always build
	 * it from a flag block.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack itemstack) {
		if (_ent instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			// Reads the three stack lists f_35974_, f_35975_ and f_35976_ of the player's
			// Inventory in that order. ImmutableList only groups them so one loop covers all
			// three.
			java.util.List<net.minecraft.core.NonNullList<ItemStack>> _allInventories = com.google.common.collect.ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (java.util.List<ItemStack> _inventory : _allInventories)
				for (ItemStack stackiterator : _inventory)
					if (!stackiterator.m_41619_() && ItemStack.m_41656_(stackiterator, itemstack))
						return true;
		}
		// Non-player entities, and players with no matching stack, both end here with false.
		return false;
	}
}
