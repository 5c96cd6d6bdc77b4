/*
 * Turns one plain coloured flag from a player's inventory into one Abkhaz SSR flag. execute checks
 * sixteen base flag items in a fixed order, removes a single item of the first one the player
 * holds, and then gives the result flag. The boolean hasBaseFlag carries the outcome of that
 * search into the give step and into the closing failure message. hasEntityInInventory is the only
 * presence test and is true only for a Player, so any other entity skips every branch and gets
 * neither an item nor a message.
 */
package net.mcreator.flagsthatrepresent.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.stream.Stream;

import net.mcreator.flagsthatrepresent.init.FlagsThatRepresentModBlocks;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class AbkhazSSRSetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Becomes true as soon as one base flag has been removed. It gates the later candidate
		// checks, the give step on the next pass and the closing message, so at most one base flag
		// is taken per call.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// First pass consumes one base flag, second pass hands out the result flag
		for (int index0 = 0; index0 < 2; index0++) {
			// On the first pass this is always false, so nothing can be given before a flag is
			// removed. If the first pass found nothing, the second pass repeats the search on an
			// unchanged inventory, finds nothing again, and gives nothing.
			if ((hasBaseFlag) && entity instanceof Player _player) {
				// A fresh stack of the result block item is copied and then trimmed to exactly one
				// before it is handed over.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ABKHAZ_SSR.get()).m_41777_();
				_setstack.m_41764_(1);
				// Forge's helper inserts the stack into the player's inventory and drops whatever
				// does not fit into the world, so a full inventory still yields the flag.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// The first candidate present wins, in this order: white, light grey, grey, black,
			// brown, red, orange, yellow, lime, green, cyan, blue, light blue, pink, magenta,
			// purple. Example: a player holding three red flags and one blue fails every check
			// before red, loses one red (two remain), and keeps the blue because hasBaseFlag is
			// already true.
			if ((!hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// Removes at most one item whose item type matches, ignoring stack size
						// and tags. The third argument is an extra container, taken from the
						// player's inventory menu, that the removal also searches.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				// Once this is set, every later candidate check in the same pass is false, so no
				// second base flag is consumed.
				hasBaseFlag = true;
			}
			// Each following block repeats the same test-remove-mark pattern for the next colour
			// and is skipped once a flag has been taken.
			if ((!hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if ((!hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if ((!hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if ((!hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if ((!hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if ((!hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if ((!hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if ((!hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if ((!hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if ((!hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if ((!hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if ((!hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if ((!hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if ((!hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
			if ((!hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				hasBaseFlag = true;
			}
		}
		// This is reached with hasBaseFlag still false only when none of the sixteen candidates
		// was found on either pass.
		if ((!hasBaseFlag) && entity instanceof Player _player) {
			// The message is sent only when the level is not client-side. The false argument sends
			// it to chat rather than to the action bar.
			if (!_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Streams every slot of the player's inventory and returns true at the first non-empty stack
	 * that ItemStack's comparison reports as the same as the probe stack. Non-players always yield
	 * false.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			// Wrapping the inventory's three slot lists in one list lets a single flatMap walk all
			// of their slots as one sequence.
			List<NonNullList<ItemStack>> combined = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			Stream<ItemStack> stacks = combined.stream().flatMap(List::stream);
			return stacks.anyMatch(itemstack -> (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack)));
		}
		return false;
	}
}
