/*
 * Trades one plain coloured flag from a player's inventory for a single Gloucestershire flag.
 * execute loops twice over one chain of sixteen colour tests that share the local flagFound. On
 * the first pass, the earliest colour found in white-to-purple order loses one item and flagFound
 * turns true, which disables the rest of the chain. On the second pass that same flag value makes
 * the loop give the finished flag. Presence comes from hasEntityInInventory, and a player who
 * holds none of the colours gets a chat message instead of a flag.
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

public class GloucestershireSetProcedure {
	/**
	 * A null entity exits immediately. Any other non-player entity passes through the loop
	 * untouched and receives nothing, because every test, the removal, the give and the message
	 * each require a Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean flagFound = false;
		flagFound = false;
		{
			// First pass consumes one base flag; the second pass hands out the finished flag.
			int index0 = 0;
			// Worked case: a player has only two pink flags. Pass 0 checks the thirteen colours
			// before pink, finds pink, removes one pink flag and sets flagFound. Pass 1 gives one
			// Gloucestershire flag, leaving one pink flag behind.
			while (index0 < 2) {
				// Placed before the colour tests, this give can only see a flag set on an earlier
				// pass, so pass 0 never gives anything and pass 1 gives exactly once after a
				// match.
				if (flagFound && entity instanceof Player _player) {
					// The copy made with m_41777_ is set through m_41764_ to a count of 1, so each
					// successful call yields one finished flag.
					ItemStack _setstack = new ItemStack((FlagsThatRepresentModBlocks.FLAG_OF_GLOUCESTERSHIRE.get()))
							.m_41777_();
					_setstack.m_41764_(1);
					// When the inventory has no room, Forge's helper drops the stack near the
					// player, so the flag is not lost.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				// Every colour test repeats the same !flagFound guard, giving a first-match-wins
				// order. If pass 0 finds nothing, pass 1 repeats the full chain on the same
				// inventory and still finds nothing, so flagFound stays false.
				if (!flagFound) {
					if (!flagFound && GloucestershireSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
								// The removal predicate compares m_41720_() by identity against
								// the white flag's item, and the limit of 1 removes one item even
								// from a bigger stack. The last argument is taken from
								// f_36095_.m_39730_().
								_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						// Marking the flag found only after one item has been removed keeps the
						// later tests from taking a second base flag, and arms the give for pass
						// 1.
						flagFound = true;
					}
				}
				if (!flagFound) {
					if (!flagFound && GloucestershireSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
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
					if (!flagFound && GloucestershireSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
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
					if (!flagFound && GloucestershireSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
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
					if (!flagFound && GloucestershireSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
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
					if (!flagFound && GloucestershireSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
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
					if (!flagFound && GloucestershireSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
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
					if (!flagFound && GloucestershireSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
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
					if (!flagFound && GloucestershireSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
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
					if (!flagFound && GloucestershireSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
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
					if (!flagFound && GloucestershireSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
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
					if (!flagFound && GloucestershireSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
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
					if (!flagFound && GloucestershireSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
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
					if (!flagFound && GloucestershireSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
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
					if (!flagFound && GloucestershireSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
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
					// Purple is the lowest priority, so a purple flag is used only when every
					// earlier colour is absent.
					if (!flagFound && GloucestershireSetProcedure.hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
						{
							if (entity instanceof Player _player) {
								ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
								_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						// Once purple has been checked, no colour remains; if this test also
						// fails, flagFound stays false for the message check below.
						flagFound = true;
					}
				}
				// The bound of 2 matters: with a third pass, flagFound would still be true and a
				// second finished flag would be given for one consumed base flag.
				index0++;
			}
		}
		// Reaching here with flagFound false means no colour matched on either pass. Only a Player
		// is messaged, and only when m_9236_().m_5776_() returns false.
		if (!flagFound && (entity instanceof Player _player && !_player.m_9236_().m_5776_()))
			((Player) entity).m_5661_(Component.m_237113_("§cNo base flag found!"), false);
	}

	/**
	 * True when any stack across f_35974_, f_35975_ and f_35976_ of the player's m_150109_()
	 * matches itemstack by ItemStack.m_41656_ and is not m_41619_(). Always false for
	 * non-players, which keeps execute from acting on them.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		// All three lists are flattened into one stream, and anyMatch returns on the first
		// matching non-empty stack, so one flag of any count anywhere in them is enough.
		if (entity instanceof Player _player)
			return ImmutableList.of(_player.m_150109_().f_35974_, _player.m_150109_().f_35975_, _player.m_150109_().f_35976_).stream().flatMap(List::stream)
					.anyMatch(stack -> ItemStack.m_41656_(stack, itemstack) && !stack.m_41619_());
		return false;
	}
}
