/*
 * Swaps one plain coloured flag held by a player for one united federation flag. execute checks
 * sixteen colours in a fixed order, white first and purple last, calling hasEntityInInventory for
 * each. The first colour found loses one item, and the local Base flag is set. A two-pass loop
 * then uses Base to hand over the result in its second pass. A player with none of the colours
 * receives a chat message instead, and entities that are not players are left untouched.
 */
package net.mcreator.flagsthatrepresent.procedures;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class UnitedFederationSetProcedure {
	/**
	 * Null input returns immediately. Non-players see no effect, since all inventory work and the
	 * message sit behind instanceof Player checks, and hasEntityInInventory reports false for
	 * them.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Base marks that a base flag was consumed during this call. It only ever goes from false
		// to true, which caps each call at one removal and one result.
		boolean Base = false;
		Base = false;
		// The give check comes first in the loop body, so the result can only be handed out on the
		// second pass. With a green flag held, pass 0 removes one green flag and sets Base, and
		// pass 1 gives the united federation flag and skips all searches. With no colour held,
		// both passes fail the same search.
		for (int index0 = 0; index0 < 2; index0++) {
			if (Base == true) {
				if (entity instanceof Player _player) {
					// Builds a new stack of exactly one result flag.
					ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_UNITED_FEDERATION.get()).m_41777_();
					_setstack.m_41764_(1);
					// Forge's ItemHandlerHelper places the stack in the player's inventory and
					// drops it near the player when there is no room.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
			}
			// Checks run in a set priority: a player holding white and purple flags gives up a
			// white one, never the purple.
			if (Base == false) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					// Removes one item through a predicate that compares items by identity with
					// the white flag's item, a count of 1, and a container read from f_36095_.
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(stackcriteria -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == stackcriteria.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					// Once Base is true, the remaining colour checks in this pass are skipped, and
					// pass 1 does only the give.
					Base = true;
				}
			}
			// Every later colour is guarded the same way, so a second base flag is never taken in
			// one pass.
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
		// Base can only be false here if no colour was found in either pass.
		if (Base == false && (entity instanceof Player _player)) {
			// The message is sent only when m_5776_ on the player's level returns false. A
			// formatting prefix comes before the text.
			if (!_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Scans for any non-empty stack that ItemStack.m_41656_ treats as matching itemstack, and
	 * returns true on the first hit.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack itemstack) {
		if (_ent instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			// Gathers the player Inventory's three lists f_35974_, f_35975_ and f_35976_ so a
			// single nested loop walks them in order.
			java.util.List<net.minecraft.core.NonNullList<ItemStack>> _allInventories = com.google.common.collect.ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (java.util.List<ItemStack> _inventory : _allInventories)
				for (ItemStack stackiterator : _inventory)
					if (!stackiterator.m_41619_() && ItemStack.m_41656_(stackiterator, itemstack))
						return true;
		}
		// Reached for non-player entities and for players with no matching stack.
		return false;
	}
}
