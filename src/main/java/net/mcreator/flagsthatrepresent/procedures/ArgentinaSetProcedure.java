/*
 * Turns one plain coloured flag from a player's inventory into a single FLAG_OF_ARGENTINA item.
 * execute runs two passes over a fixed chain of sixteen colour checks. Each check asks
 * hasEntityInInventory whether that colour is present; on the first hit it calls m_36022_ with a
 * count of 1 for that colour and sets the local base. The second pass sees base set and hands out
 * the finished flag; if no colour matched, execute ends by sending the player a chat message
 * instead. Non-player entities get no inventory change and no message.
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

public class ArgentinaSetProcedure {
	/**
	 * A null entity returns at once. Which colour is spent depends only on check order: a player
	 * holding both RED_FLAG and BLUE_FLAG loses the RED_FLAG, because its check comes earlier, and
	 * keeps the BLUE_FLAG.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// base is the only state carried from the first pass to the second, and it also decides
		// whether the failure message is sent.
		boolean base = false;
		base = false;
		{
			// first pass consumes one base flag, second pass hands out the finished flag
			for (int i = 0; i < 2; i++) {
				// This block sits before the checks so that pass one skips it (base still false)
				// and pass two runs it once. Placed after the checks, it would fire on pass one
				// right after a match and again on pass two, giving two flags.
				if (base) {
					if (entity instanceof Player _player) {
						// A new stack with m_41764_(1) applied goes to
						// ItemHandlerHelper.giveItemToPlayer, which inserts it into the inventory
						// or drops it by the player when there is no room.
						ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ARGENTINA.get())
								.m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				}
				// Every check is guarded by !base, so after any colour matches all later checks
				// are skipped and at most one colour is taken per call.
				if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					{
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
							// The predicate compares m_41720_ by identity, while presence was
							// tested with ItemStack.m_41656_ in hasEntityInInventory.
							player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1,
									player.f_36095_.m_39730_());
						}
					}
					// base is set outside the Player test, but hasEntityInInventory returns true
					// only for a Player, so a non-player never gets here.
					base = true;
				}
				if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					{
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
							player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1,
									player.f_36095_.m_39730_());
						}
					}
					base = true;
				}
				if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					{
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
							player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1,
									player.f_36095_.m_39730_());
						}
					}
					base = true;
				}
				if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					{
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
							player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1,
									player.f_36095_.m_39730_());
						}
					}
					base = true;
				}
				if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					{
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
							player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1,
									player.f_36095_.m_39730_());
						}
					}
					base = true;
				}
				if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					{
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
							player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1,
									player.f_36095_.m_39730_());
						}
					}
					base = true;
				}
				if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					{
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
							player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1,
									player.f_36095_.m_39730_());
						}
					}
					base = true;
				}
				if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					{
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
							player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1,
									player.f_36095_.m_39730_());
						}
					}
					base = true;
				}
				if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					{
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
							player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1,
									player.f_36095_.m_39730_());
						}
					}
					base = true;
				}
				if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					{
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
							player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1,
									player.f_36095_.m_39730_());
						}
					}
					base = true;
				}
				if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					{
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
							player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1,
									player.f_36095_.m_39730_());
						}
					}
					base = true;
				}
				if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					{
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
							player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1,
									player.f_36095_.m_39730_());
						}
					}
					base = true;
				}
				if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					{
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
							player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1,
									player.f_36095_.m_39730_());
						}
					}
					base = true;
				}
				if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					{
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
							player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1,
									player.f_36095_.m_39730_());
						}
					}
					base = true;
				}
				if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					{
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
							player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1,
									player.f_36095_.m_39730_());
						}
					}
					base = true;
				}
				// PURPLE_FLAG is tried last and is taken only when none of the fifteen earlier
				// colours is present.
				if (!base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					{
						if (entity instanceof Player player) {
							ItemStack stackToRemove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
							player.m_150109_().m_36022_(stack -> stackToRemove.m_41720_() == stack.m_41720_(), 1,
									player.f_36095_.m_39730_());
						}
					}
					base = true;
				}
			}
		}
		// base stays false only when nothing matched on either pass. With no match nothing is
		// taken, so the second pass reruns the same sixteen checks against an unchanged inventory.
		if (!base) {
			// The message needs a Player and is skipped when m_5776_ on the m_9236_ result is
			// true.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
		if (entity instanceof Player player) {
			Inventory inventory = player.m_150109_();
			// Three inventory lists are scanned in the order f_35974_, f_35975_, f_35976_, and the
			// first match ends the whole scan.
			for (List<ItemStack> compartment : ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_)) {
				for (ItemStack itemstack : compartment) {
					// Slots for which m_41619_ is true are passed over before ItemStack.m_41656_
					// compares the slot with the requested stack.
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack)) {
						return true;
					}
				}
			}
		}
		// Reached for any non-Player entity, or for a player with no matching slot.
		return false;
	}
}
