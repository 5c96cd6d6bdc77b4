/*
 * Converts one plain colored base flag held by a player into a FLAG_OF_NORTH_DAKOTA item. execute
 * checks sixteen base colors in a fixed order through hasEntityInInventory, removes one item of
 * the first color present and sets ReplaceBase, then a second loop pass gives the finished flag.
 * When no base color is held, the player is sent the message "No base flag found!" instead. A
 * non-player entity gets neither an item nor a message.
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

public class NorthDakotaSetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// ReplaceBase is the only state carried between the two passes. It becomes true once a
		// base flag has been removed, and it also decides whether the failure message goes out.
		boolean ReplaceBase = false;
		ReplaceBase = false;
		{
			// first pass consumes one base flag, second pass hands out the finished flag
			int _count = 0;
			// Trace with a red and a blue flag held: on pass 0 the give block is skipped, white
			// through brown are absent, and red matches and is removed. ReplaceBase then turns
			// true, so blue is never checked. On pass 1 the flag is given and every check is
			// skipped. With no base flag held, neither pass finds one.
			while (_count < 2) {
				// The give step comes before the checks so that it only runs on the pass after
				// ReplaceBase was set. If it were placed after them, a match on pass 0 would give
				// a flag on both passes.
				if (ReplaceBase) {
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_NORTH_DAKOTA.get()).m_41777_();
						_setstack.m_41764_(1);
						// A fresh stack is made and passed over once per successful call. Forge's
						// giveItemToPlayer drops near the player whatever does not fit in the
						// inventory, so a full inventory still gets the flag.
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				// The !ReplaceBase guard turns the sixteen checks into a priority list, with white
				// first and purple last. The lambda matches slots whose m_41720_ is the same
				// reference as that of a new white flag stack. m_36022_ receives that lambda, a
				// limit of 1 and the container in the player's f_36095_ field.
				if (!ReplaceBase && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					ReplaceBase = true;
				}
				if (!ReplaceBase && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					ReplaceBase = true;
				}
				if (!ReplaceBase && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					ReplaceBase = true;
				}
				if (!ReplaceBase && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					ReplaceBase = true;
				}
				if (!ReplaceBase && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					ReplaceBase = true;
				}
				if (!ReplaceBase && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					ReplaceBase = true;
				}
				if (!ReplaceBase && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					ReplaceBase = true;
				}
				if (!ReplaceBase && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					ReplaceBase = true;
				}
				if (!ReplaceBase && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					ReplaceBase = true;
				}
				if (!ReplaceBase && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					ReplaceBase = true;
				}
				if (!ReplaceBase && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					ReplaceBase = true;
				}
				if (!ReplaceBase && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					ReplaceBase = true;
				}
				if (!ReplaceBase && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					ReplaceBase = true;
				}
				if (!ReplaceBase && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1,
								_player.f_36095_.m_39730_());
					ReplaceBase = true;
				}
				if (!ReplaceBase && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					ReplaceBase = true;
				}
				if (!ReplaceBase && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
					if (entity instanceof Player _player)
						_player.m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					ReplaceBase = true;
				}
				// Exactly two passes are needed: with ReplaceBase still true, a third pass would
				// hand out another flag.
				_count++;
			}
		}
		// The message is sent only to a player, only when nothing was removed, and only when
		// m_5776_ on its m_9236_ returns false. A non-player entity ends here silently.
		if (!ReplaceBase && (entity instanceof Player _plr && !_plr.m_9236_().m_5776_()))
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
	}

	/**
	 * Returns true at the first non-empty stack in the f_35974_, f_35975_ or f_35976_ lists that
	 * ItemStack.m_41656_ finds equal to itemstack. It returns false for a non-player entity, or
	 * when no list holds a match.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			List<NonNullList<ItemStack>> _islots = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (List<ItemStack> _slots : _islots) {
				for (ItemStack _is : _slots) {
					// m_41619_ is tested first so that empty slots are skipped before the
					// comparison.
					if (!_is.m_41619_() && ItemStack.m_41656_(_is, itemstack))
						return true;
				}
			}
		}
		return false;
	}
}
