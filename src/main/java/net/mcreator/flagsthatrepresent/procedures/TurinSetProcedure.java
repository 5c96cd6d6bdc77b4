/*
 * Turns one plain coloured base flag from a player's inventory into one Flag of Turin item.
 * execute calls hasEntityInInventory for each of sixteen base colours in a fixed order, removes a
 * single item of the first colour found, and gives the finished flag on the next loop pass. The
 * boolean flag is the only state that carries the result from the search pass to the reward pass
 * and to the final chat message. Entities that are not players get no change and no message,
 * because the helper returns false for them.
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
 * Holds no state: everything happens inside static calls, so nothing carries over between
 * invocations.
 */
public class TurinSetProcedure {

	/**
	 * A null entity returns at once with no effect. For example, a player holding both RED_FLAG
	 * and BLUE_FLAG loses one red flag on the first pass, because red is checked earlier, gets one
	 * FLAG_OF_TURIN on the second pass, and keeps the blue flags.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Set to true once a base flag has been removed; it gates every later colour check, the
		// reward on the next pass and the failure message.
		boolean flag = false;
		flag = false;
		// The first pass takes one base flag; the second pass hands out the finished flag.
		for (int index0 = 0; index0 < 2; index0++) {
			// This is reached with flag true only on the second pass, since the first pass starts
			// at false. The copied stack goes through Forge's ItemHandlerHelper, which drops
			// anything that does not fit near the player.
			if (flag) {
				if (entity instanceof Player _player)
					ItemHandlerHelper.giveItemToPlayer(_player, new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_TURIN.get()).m_41777_());
			}
			// Each colour block runs only while nothing has been taken yet, so a call consumes at
			// most one base item even when several colours are present.
			if (!flag) {
				// The inventory is searched first, and the removal below happens only when a
				// matching stack exists.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
					// This removes items whose Item is the same object as WHITE_FLAG's, and the
					// count argument 1 caps it at a single item even when the stack holds more.
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()).m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				// Light grey is tried only when no white flag was found; the blocks below repeat
				// this pattern down to purple, so an earlier colour always takes priority.
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()).m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()).m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()).m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()).m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()).m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()).m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()).m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()).m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()).m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()).m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()).m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()).m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					flag = true;
				}
			}
			if (!flag) {
				if (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
					if (entity instanceof Player)
						((Player) entity).m_150109_().m_36022_(p -> new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()).m_41720_() == p.m_41720_(), 1, ((Player) entity).f_36095_.m_39730_());
					flag = true;
				}
			}
		}
		// If flag is still false after both passes, none of the sixteen colours was found in
		// either pass.
		if (!flag) {
			// The message is sent only on the logical server side, and false puts it in chat
			// rather than the action bar. The § prefix is a Minecraft formatting code that colours
			// the text.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Returns true as soon as any non-empty stack in the player's inventory lists matches stack
	 * under ItemStack.m_41656_. Stack sizes play no part, and a non-player always gives false.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			// The three lists of the player's Inventory are walked in this order, and empty slots
			// are skipped before any comparison.
			List<NonNullList<ItemStack>> _allInventories = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (List<ItemStack> _inventory : _allInventories)
				for (ItemStack _stk : _inventory)
					if (!_stk.m_41619_() && ItemStack.m_41656_(_stk, stack))
						return true;
		}
		// Also reached when a player holds none of the requested item.
		return false;
	}
}
