/*
 * Exchanges one plain coloured flag from a player's inventory for one Bosnia and Herzegovina flag.
 * execute loops twice over a shared boolean. The first pass walks sixteen base-flag colours in a
 * set order via hasEntityInInventory, calls m_36022_ on the player's inventory for the first
 * colour found, and marks the boolean. The second pass uses that mark to give the finished flag.
 * If nothing matched, the player gets a chat message instead, and non-player entities are left
 * untouched since each step requires a Player.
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

public class BosniaAndHerzegovinaSetProcedure {
	/**
	 * Works on any entity, but only a Player with a matching base flag gets a result. A call
	 * spends at most one base flag and yields at most one finished flag, since the boolean is only
	 * ever set to true and the give step runs only on the second pass.
	 */
	public static void execute(Entity entity) {
		// A null entity exits before any inventory work or message.
		if (entity == null)
			return;
		boolean baseFlagFound = false;
		baseFlagFound = false;
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int count = 0; count < 2; count++) {
			// The boolean is still false throughout the first pass, so this give step can only
			// fire on the second pass. It is placed above the colour tests, so a match first made
			// during the second pass would leave the loop without a give.
			if (baseFlagFound && entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_BOSNIA_AND_HERZEGOVINA.get())
						.m_41777_();
				_setstack.m_41764_(1);
				// Forge's ItemHandlerHelper.giveItemToPlayer passes the single-item stack to the
				// player and drops it near them when the inventory is full.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// The sixteen tests run in priority order, white first and purple last, and each is
			// skipped once the boolean is true. Example: with both a yellow and a green flag held,
			// the YELLOW_FLAG test (eighth) matches; the GREEN_FLAG test (tenth) then finds the
			// boolean set and the green flag stays.
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				// This guard always holds when reached, since hasEntityInInventory is false for
				// anything but a Player.
				if (entity instanceof Player _player) {
					{
						ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The predicate compares each stack's m_41720_ result by identity with the
						// white flag's. It is passed with a count of 1 and the m_39730_ result of
						// f_36095_; _srcstack exists only to provide the compared value.
						_player.m_150109_().m_36022_(p -> _srcstack.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				// Marking the boolean here stops the remaining colour tests in this pass and
				// enables the give step on the next pass.
				baseFlagFound = true;
			}
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					{
						ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _srcstack.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				baseFlagFound = true;
			}
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				if (entity instanceof Player _player) {
					{
						ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _srcstack.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				baseFlagFound = true;
			}
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					{
						ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _srcstack.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				baseFlagFound = true;
			}
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					{
						ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _srcstack.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				baseFlagFound = true;
			}
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				if (entity instanceof Player _player) {
					{
						ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> _srcstack.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				baseFlagFound = true;
			}
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					{
						ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _srcstack.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				baseFlagFound = true;
			}
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				if (entity instanceof Player _player) {
					{
						ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> _srcstack.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				baseFlagFound = true;
			}
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				if (entity instanceof Player _player) {
					{
						ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> _srcstack.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				baseFlagFound = true;
			}
			// Green sits in the middle of the priority list; it is only used when none of the nine
			// colours above it was found.
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					{
						ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _srcstack.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				baseFlagFound = true;
			}
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				if (entity instanceof Player _player) {
					{
						ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _srcstack.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				baseFlagFound = true;
			}
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					{
						ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _srcstack.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				baseFlagFound = true;
			}
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					{
						ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _srcstack.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				baseFlagFound = true;
			}
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				if (entity instanceof Player _player) {
					{
						ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _srcstack.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				baseFlagFound = true;
			}
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				if (entity instanceof Player _player) {
					{
						ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> _srcstack.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				baseFlagFound = true;
			}
			if (!baseFlagFound && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				if (entity instanceof Player _player) {
					{
						ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _srcstack.m_41720_() == p.m_41720_(),
								1, _player.f_36095_.m_39730_());
					}
				}
				// Purple is the final candidate. When no colour matched, the second pass simply
				// repeats all tests and the boolean stays false.
				baseFlagFound = true;
			}
		}
		// The boolean is false here only if no base flag was matched. The message additionally
		// needs m_5776_ on the player's m_9236_ result to be false, and it goes out at most once
		// per call.
		if (!baseFlagFound && entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
	}

	/**
	 * Looks through three Inventory lists (f_35974_, f_35975_, f_35976_) for a non-empty stack
	 * that satisfies ItemStack.m_41656_ with the given stack. Anything other than a Player returns
	 * false without a scan.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (!(entity instanceof Player player))
			return false;
		Inventory inventory = player.m_150109_();
		List<NonNullList<ItemStack>> inventories = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
		for (List<ItemStack> inventories1 : inventories)
			for (ItemStack itemstack1 : inventories1) {
				// Stacks where m_41619_ is true are passed over without comparing.
				if (itemstack1.m_41619_())
					continue;
				// The first match returns at once, so remaining slots and lists are skipped.
				if (ItemStack.m_41656_(itemstack1, stack))
					return true;
			}
		// Only reached when every stack in the three lists failed to match.
		return false;
	}
}
