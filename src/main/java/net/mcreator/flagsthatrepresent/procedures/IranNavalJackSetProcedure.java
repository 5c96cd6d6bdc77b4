/*
 * Consumes one plain colour flag from a player and gives back one Iran naval jack flag. The
 * procedure makes two passes over an ordered chain of sixteen colour checks. The first pass takes
 * a single base flag and records that in a local boolean. The second pass reads that boolean and
 * delivers the reward. The private helper reports whether a given item sits in the player's main,
 * armour or off-hand lists. If no colour flag is held at all, the player is told so in chat, and
 * nothing is removed or given.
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

public class IranNavalJackSetProcedure {
	/**
	 * Only Player entities can take part: for any other entity every inventory probe returns false
	 * and the player-only branches are skipped, so nothing happens.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Local state shared by both passes: false means no base has been taken yet; true means
		// one was removed and the reward is owed.
		boolean base = false;
		base = false;
		// first pass takes one base flag, second pass hands out the resulting flag
		{
			int _idx = 0;
			// Runs exactly twice. Example: holding a cyan flag, pass 0 removes it and sets base,
			// then pass 1 gives one Iran naval jack flag. Holding only the result flag or nothing,
			// base stays false through both passes.
			while (_idx < 2) {
				// Placed ahead of the removal checks, so the reward can only be given at the start
				// of the pass after a successful removal. It is given at most once, because only
				// two passes exist.
				if (base == true && entity instanceof Player _entity) {
					ItemStack _setstack = new ItemStack(
							FlagsThatRepresentModBlocks.FLAG_OF_IRAN_NAVAL_JACK.get())
							.m_41777_();
					// The count is fixed to one, so a single base flag always buys a single result
					// flag.
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_entity, _setstack);
				}
				// The first match in white-to-purple order wins. A player with grey and purple
				// flags loses grey, since the grey check runs before purple and blocks all later
				// checks.
				if (base == false && hasEntityInInventory(entity,
						new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					// The predicate matches by item identity, and the count argument limits the
					// removal to one item; the player's crafting slots are passed in too.
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(
								p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())
										.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					// After this, every remaining condition in the pass is false, so no second
					// colour can be consumed in the same call.
					base = true;
				}
				if (base == false && hasEntityInInventory(entity,
						new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(
								p -> new ItemStack(
										FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())
												.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity,
						new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(
								p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())
										.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity,
						new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(
								p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())
										.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity,
						new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(
								p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())
										.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity,
						new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_()
								.m_36022_(
										p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())
												.m_41720_() == p.m_41720_(),
										1, _player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity,
						new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(
								p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())
										.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity,
						new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(
								p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())
										.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity,
						new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(
								p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())
										.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity,
						new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(
								p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())
										.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity,
						new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(
								p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())
										.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity,
						new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(
								p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())
										.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity,
						new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(
								p -> new ItemStack(
										FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())
												.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity,
						new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(
								p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())
										.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity,
						new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(
								p -> new ItemStack(
										FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())
												.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					base = true;
				}
				if (base == false && hasEntityInInventory(entity,
						new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(
								p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())
										.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					base = true;
				}
				_idx++;
			}
		}
		// Base is still false here only when none of the sixteen colours was held on either pass.
		if (base == false) {
			// The chat message is gated on m_5776_ being false for the player's level, so a call
			// on the other side shows nothing.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
		}
	}

	/**
	 * Walks the main, armour and off-hand lists in that order and stops at the first non-empty
	 * stack that ItemStack.m_41656_ considers the same as the probe.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player player) {
			Inventory inv = player.m_150109_();
			for (List<ItemStack> list : ImmutableList.of(inv.f_35974_, inv.f_35975_,
					inv.f_35976_)) {
				for (ItemStack itemstack : list) {
					// The emptiness check comes first, so empty slots can never satisfy the match.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
				}
			}
		}
		// Reached for non-players, or when all three lists are exhausted without a match.
		return false;
	}
}
