/*
 * Turns one plain coloured flag from a player's inventory into one Nitra region flag. execute
 * checks sixteen colours in a fixed order, using hasEntityInInventory to see whether any of three
 * inventory compartment lists holds that colour. It removes one item of the first colour found,
 * then gives the finished flag on the loop's second pass, with a local boolean carrying the
 * outcome between the passes. If no colour is present, the player gets a chat message instead, and
 * any entity that is not a player is left unchanged.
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

/**
 * Static-only holder, so callers use execute directly and no instance state is shared between
 * calls.
 */
public class NitraRegionSetProcedure {
	/**
	 * A null entity returns at once; any other non-player entity runs the loop harmlessly, because
	 * hasEntityInInventory reports false and no reward branch can match, so only the final message
	 * check remains and it also requires a Player.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Once set to true this stays true for the rest of the call; it blocks every later colour
		// check, so at most one base flag is taken per call, and it switches the second pass over
		// to handing out the reward.
		boolean BaseFlagFound = false;
		BaseFlagFound = false;
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// On the first pass this is always false, so the reward can only come after a removal
			// earlier in the same call; with no base flag found, both passes just repeat the
			// colour checks.
			if (BaseFlagFound && entity instanceof Player _player) {
				{
					// A fresh stack is built, copied and forced to a count of one, so each
					// successful call yields exactly one Nitra region flag.
					ItemStack _stktoadd = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_NITRA_REGION.get()).m_41777_();
					_stktoadd.m_41764_(1);
					// The Forge helper inserts the stack into the player's inventory and drops
					// whatever does not fit near the player, so a full inventory still receives
					// the flag.
					ItemHandlerHelper.giveItemToPlayer(_player, _stktoadd);
				}
			}
			// White is checked first, so it wins over every other colour; a player holding white
			// and red loses the white one and keeps the red.
			if (!BaseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				// Only a Player can reach this point, since hasEntityInInventory answers false for
				// everything else; the call is given a limit of one, so a stack of five white
				// flags drops to four.
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> {
						ItemStack itemstackFlag = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The match compares item types only, so any stack of this flag type
						// qualifies whatever its count or extra data.
						return itemstackFlag.m_41720_() == p.m_41720_();
					}, 1, _player.f_36095_.m_39730_());
				// Setting this right after the removal is what stops the later colour checks in
				// this pass from taking a second flag.
				BaseFlagFound = true;
			}
			// Each following block repeats the white pattern for the next colour, and their order
			// down to purple is the priority list; reordering the blocks changes which flag a
			// player with several colours loses.
			if (!BaseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> {
						ItemStack itemstackFlag = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						return itemstackFlag.m_41720_() == p.m_41720_();
					}, 1, _player.f_36095_.m_39730_());
				BaseFlagFound = true;
			}
			if (!BaseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> {
						ItemStack itemstackFlag = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						return itemstackFlag.m_41720_() == p.m_41720_();
					}, 1, _player.f_36095_.m_39730_());
				BaseFlagFound = true;
			}
			if (!BaseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> {
						ItemStack itemstackFlag = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						return itemstackFlag.m_41720_() == p.m_41720_();
					}, 1, _player.f_36095_.m_39730_());
				BaseFlagFound = true;
			}
			if (!BaseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> {
						ItemStack itemstackFlag = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						return itemstackFlag.m_41720_() == p.m_41720_();
					}, 1, _player.f_36095_.m_39730_());
				BaseFlagFound = true;
			}
			if (!BaseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> {
						ItemStack itemstackFlag = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						return itemstackFlag.m_41720_() == p.m_41720_();
					}, 1, _player.f_36095_.m_39730_());
				BaseFlagFound = true;
			}
			if (!BaseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> {
						ItemStack itemstackFlag = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						return itemstackFlag.m_41720_() == p.m_41720_();
					}, 1, _player.f_36095_.m_39730_());
				BaseFlagFound = true;
			}
			if (!BaseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> {
						ItemStack itemstackFlag = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						return itemstackFlag.m_41720_() == p.m_41720_();
					}, 1, _player.f_36095_.m_39730_());
				BaseFlagFound = true;
			}
			if (!BaseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> {
						ItemStack itemstackFlag = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						return itemstackFlag.m_41720_() == p.m_41720_();
					}, 1, _player.f_36095_.m_39730_());
				BaseFlagFound = true;
			}
			if (!BaseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> {
						ItemStack itemstackFlag = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						return itemstackFlag.m_41720_() == p.m_41720_();
					}, 1, _player.f_36095_.m_39730_());
				BaseFlagFound = true;
			}
			if (!BaseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> {
						ItemStack itemstackFlag = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						return itemstackFlag.m_41720_() == p.m_41720_();
					}, 1, _player.f_36095_.m_39730_());
				BaseFlagFound = true;
			}
			if (!BaseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> {
						ItemStack itemstackFlag = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						return itemstackFlag.m_41720_() == p.m_41720_();
					}, 1, _player.f_36095_.m_39730_());
				BaseFlagFound = true;
			}
			if (!BaseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> {
						ItemStack itemstackFlag = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						return itemstackFlag.m_41720_() == p.m_41720_();
					}, 1, _player.f_36095_.m_39730_());
				BaseFlagFound = true;
			}
			if (!BaseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> {
						ItemStack itemstackFlag = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						return itemstackFlag.m_41720_() == p.m_41720_();
					}, 1, _player.f_36095_.m_39730_());
				BaseFlagFound = true;
			}
			if (!BaseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> {
						ItemStack itemstackFlag = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						return itemstackFlag.m_41720_() == p.m_41720_();
					}, 1, _player.f_36095_.m_39730_());
				BaseFlagFound = true;
			}
			if (!BaseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player)
					_player.m_150109_().m_36022_(p -> {
						ItemStack itemstackFlag = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						return itemstackFlag.m_41720_() == p.m_41720_();
					}, 1, _player.f_36095_.m_39730_());
				// Purple is the last fallback; if this fails too, nothing was removed and the
				// second pass checks all sixteen colours again without effect.
				BaseFlagFound = true;
			}
		}
		// Reached with false only when none of the sixteen colours was found on either pass. The
		// side check on the player's level limits the message to one side, so it is not sent
		// twice.
		if (!BaseFlagFound && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
	}

	/**
	 * Scans the three compartment lists in turn and returns true on the first non-empty stack that
	 * the ItemStack comparison matches against the probe stack; it returns false for entities that
	 * are not players or when no slot matches.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			// Bundling the three lists into one immutable list lets a single nested loop cover
			// every compartment in order.
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack stack : list) {
					// Empty slots are skipped before the comparison, so an empty probe stack could
					// never match.
					if (!stack.m_41619_() && ItemStack.m_41656_(stack, itemstack))
						return true;
				}
			}
		}
		return false;
	}
}
