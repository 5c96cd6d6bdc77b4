/*
 * Exchanges one plain coloured base flag held by a player for one East Yorkshire flag. execute
 * loops twice: the first pass looks for base flags in a fixed colour order and removes one of the
 * first colour found, and the second pass then gives the new flag if that worked.
 * hasEntityInInventory supplies the presence check before each removal. If no base flag turns up,
 * a red chat message is sent, only where the level is not client-side.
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

public class EastYorkshireSetProcedure {
	/**
	 * Any entity may be passed; for a non-player every check fails, so nothing is removed, given
	 * or said.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// Whether a base (primary) flag is present
			boolean hasBaseFlag = false;
			{
				// Per-pass result, false at the start so the first pass never gives anything.
				boolean _hasBaseFlag4_1 = hasBaseFlag;
				hasBaseFlag = false;
				// Two passes only. Example: a player with only a green flag has it checked after
				// lime on pass 0, loses one green flag, and on pass 1 receives one East Yorkshire
				// flag. A player with no base flag gets two fruitless searches and then the
				// message.
				for (int index0 = 0; index0 < 2; index0++) {
					// Runs only after a base flag has been removed, capping the reward at one flag
					// per call.
					if (_hasBaseFlag4_1 && entity instanceof Player) {
						// Target flag stack copied and set to count 1; giveItemToPlayer inserts it
						// or drops it by the player when the inventory is full.
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_EAST_YORKSHIRE.get()).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer((Player) entity, _setstack);
					}
					// All sixteen colour tests share the same guard, so once one colour is found
					// and removed the rest are skipped; the order runs from white through purple
					// as written below.
					if (!_hasBaseFlag4_1 && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
						// Removes no more than one item of the white flag's item type.
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						// Stops further colour tests in this pass and makes the next pass give the
						// reward.
						_hasBaseFlag4_1 = true;
					}
					if (!_hasBaseFlag4_1 && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						_hasBaseFlag4_1 = true;
					}
					if (!_hasBaseFlag4_1 && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						_hasBaseFlag4_1 = true;
					}
					if (!_hasBaseFlag4_1 && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						_hasBaseFlag4_1 = true;
					}
					if (!_hasBaseFlag4_1 && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						_hasBaseFlag4_1 = true;
					}
					if (!_hasBaseFlag4_1 && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						_hasBaseFlag4_1 = true;
					}
					if (!_hasBaseFlag4_1 && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						_hasBaseFlag4_1 = true;
					}
					if (!_hasBaseFlag4_1 && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						_hasBaseFlag4_1 = true;
					}
					if (!_hasBaseFlag4_1 && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						_hasBaseFlag4_1 = true;
					}
					if (!_hasBaseFlag4_1 && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						_hasBaseFlag4_1 = true;
					}
					if (!_hasBaseFlag4_1 && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						_hasBaseFlag4_1 = true;
					}
					if (!_hasBaseFlag4_1 && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						_hasBaseFlag4_1 = true;
					}
					if (!_hasBaseFlag4_1 && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						_hasBaseFlag4_1 = true;
					}
					if (!_hasBaseFlag4_1 && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						_hasBaseFlag4_1 = true;
					}
					if (!_hasBaseFlag4_1 && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						_hasBaseFlag4_1 = true;
					}
					if (!_hasBaseFlag4_1 && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
						if (entity instanceof Player _player)
							_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
						_hasBaseFlag4_1 = true;
					}
					// Stores the pass result after every pass; after two passes it is true only if
					// a base flag was consumed.
					hasBaseFlag = _hasBaseFlag4_1;
				}
			}
			// Reached with false only when no base flag was found, in which case the inventory is
			// untouched.
			if (!hasBaseFlag) {
				// Sent only where the level is not client-side, and into chat because the second
				// argument is false.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
			}
		}
	}

	/**
	 * Scans the player's three inventory slot lists for a non-empty stack matching the given one
	 * under ItemStack.m_41656_; non-players always yield false.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack itemstack) {
		if (_ent instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			// Lists are checked one after another, returning on the first match.
			for (List<ItemStack> _slots : ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_)) {
				for (ItemStack _stk : _slots) {
					if (!_stk.m_41619_() && ItemStack.m_41656_(_stk, itemstack))
						return true;
				}
			}
		}
		return false;
	}
}
