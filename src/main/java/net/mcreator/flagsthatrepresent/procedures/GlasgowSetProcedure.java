/*
 * Turns one plain coloured flag from a player's inventory into a single Glasgow flag. execute
 * makes two passes over the same chain of sixteen colour checks. The first pass tests the colours
 * in a fixed order, and on the first one present it removes one of that flag and sets flagFound,
 * which shuts off every later check. The second pass sees flagFound and hands out the finished
 * flag. hasEntityInInventory answers each presence test, and when no colour is found both passes
 * come up empty and the player gets a chat message instead.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class GlasgowSetProcedure {
	/**
	 * A null entity returns at once. A non-player runs through both passes with every presence
	 * test false and gets no message, because the give, the removal and the message all require a
	 * Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean flagFound = false;
		flagFound = false;
		{
			// First pass consumes one base flag; the second pass hands out the finished flag.
			int index0 = 0;
			// flagFound is the only state carried from one pass to the next. Example: a player
			// holds red and blue flags. Pass 0 misses white through brown, finds red, removes one
			// red flag and skips the rest. Pass 1 gives one Glasgow flag, and the blue flags are
			// never touched.
			while (index0 < 2) {
				// This block sits above the colour checks, so it can only fire on the pass after a
				// flag was consumed; on pass 0 flagFound is always false here. With only two
				// passes, it runs at most once per call.
				if (flagFound && entity instanceof Player _player) {
					// A fresh stack of the finished flag is copied with m_41777_, and the copy
					// gets count 1 through m_41764_ before it is handed out.
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.FLAG_OF_GLASGOW.get()))
							.m_41777_();
					_setstack.m_41764_(1);
					// Forge's helper puts the stack into the player's inventory and drops whatever
					// does not fit near the player, so a full inventory does not lose the flag.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// Colours are tried in a fixed priority from white to purple. Each test is guarded
				// by !flagFound, so after one match the rest are skipped and at most one base flag
				// is consumed per call. When pass 0 finds nothing, pass 1 reruns the whole chain
				// against the unchanged inventory and misses again.
				if (!flagFound) {
					if (!flagFound && GlasgowSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
								// m_36022_ removes stacks whose m_41720_() is the same object as
								// the white flag's. The limit of 1 takes a single flag even from a
								// larger stack, and the third argument comes from
								// f_36095_.m_39730_().
								_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						// Setting flagFound only after the removal is what both skips the
						// remaining colours in this pass and triggers the give on the next one.
						flagFound = true;
					}
				}
				if (!flagFound) {
					if (!flagFound && GlasgowSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
								_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						flagFound = true;
					}
				}
				if (!flagFound) {
					if (!flagFound && GlasgowSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
								_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						flagFound = true;
					}
				}
				if (!flagFound) {
					if (!flagFound && GlasgowSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
								_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						flagFound = true;
					}
				}
				if (!flagFound) {
					if (!flagFound && GlasgowSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
								_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						flagFound = true;
					}
				}
				if (!flagFound) {
					if (!flagFound && GlasgowSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
								_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						flagFound = true;
					}
				}
				if (!flagFound) {
					if (!flagFound && GlasgowSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
								_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						flagFound = true;
					}
				}
				if (!flagFound) {
					if (!flagFound && GlasgowSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
								_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						flagFound = true;
					}
				}
				if (!flagFound) {
					if (!flagFound && GlasgowSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
								_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						flagFound = true;
					}
				}
				if (!flagFound) {
					if (!flagFound && GlasgowSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
								_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						flagFound = true;
					}
				}
				if (!flagFound) {
					if (!flagFound && GlasgowSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
								_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						flagFound = true;
					}
				}
				if (!flagFound) {
					if (!flagFound && GlasgowSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
								_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						flagFound = true;
					}
				}
				if (!flagFound) {
					if (!flagFound && GlasgowSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
								_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						flagFound = true;
					}
				}
				if (!flagFound) {
					if (!flagFound && GlasgowSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
								_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						flagFound = true;
					}
				}
				if (!flagFound) {
					if (!flagFound && GlasgowSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
								_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						flagFound = true;
					}
				}
				if (!flagFound) {
					if (!flagFound && GlasgowSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
								_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						// Purple is tested last, so it is consumed only when the player holds none
						// of the fifteen other colours.
						flagFound = true;
					}
				}
				// Exactly two iterations are needed: one to consume and one to give. A third pass
				// would see flagFound still true and hand out a second flag for the same consumed
				// one.
				index0++;
			}
		}
		// flagFound still false after both passes means no colour was present. The message goes
		// only to a Player, and only when m_9236_().m_5776_() is false.
		if (!flagFound && (entity instanceof Player _player && !_player.m_9236_().m_5776_()))
			((Player) entity).m_5661_(Component.m_237113_("§cNo base flag found!"), false);
	}

	/**
	 * True when any stack in the lists f_35974_, f_35975_ and f_35976_ of the player's m_150109_()
	 * matches itemstack by ItemStack.m_41656_ and is not m_41619_(). Non-players always get
	 * false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		// The three lists are flattened into one stream, and anyMatch stops at the first hit, so a
		// single matching non-empty stack of any count is enough.
		if (entity instanceof Player _player)
			return ImmutableList.of(_player.m_150109_().f_35974_, _player.m_150109_().f_35975_, _player.m_150109_().f_35976_).stream().flatMap(List::stream)
					.anyMatch(stack -> ItemStack.m_41656_(stack, itemstack) && !stack.m_41619_());
		return false;
	}
}
