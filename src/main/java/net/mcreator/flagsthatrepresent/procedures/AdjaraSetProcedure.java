/*
 * Turns one plain coloured flag from a player's inventory into a single Adjara flag. execute runs
 * exactly two passes over a fixed list of sixteen colours. In the first pass, the first colour
 * that hasEntityInInventory finds is removed and the local baseflag is set, which blocks every
 * later colour check. In the second pass, the set flag makes the method give the finished flag.
 * baseflag is the only state carried between passes, so the consume-then-give order relies on the
 * loop running twice; when nothing is found, the player gets a red chat message instead.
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

public class AdjaraSetProcedure {
	/**
	 * Accepts any entity. For a non-player, hasEntityInInventory returns false and every removal
	 * or reward sits behind a Player check, so nothing changes and no message is sent.
	 */
	public static void execute(Entity entity) {
		// A null entity returns at once, before any inventory is read.
		if (entity == null)
			return;
		// Becomes true once a base flag has been consumed. It gates the reward in the second pass
		// and suppresses the failure message.
		boolean baseflag = false;
		baseflag = false;
		// first pass consumes one base flag, second pass hands out the finished flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Always false on the first pass, since nothing has been consumed yet. It is true on
			// the second pass only if the first pass removed a colour, so at most one finished
			// flag is given per call.
			if (baseflag) {
				if (entity instanceof Player player) {
					// The new stack is copied and its count forced to 1. Forge's giveItemToPlayer
					// puts it in the inventory and drops what does not fit near the player, so a
					// full inventory still yields the flag.
					ItemStack setFlag = new ItemStack((FlagsThatRepresentModBlocks.FLAG_OF_ADJARA.get())).m_41777_();
					setFlag.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(player, setFlag);
				}
			}
			// Colours are tried in this fixed order, white first and purple last, and the baseflag
			// == false guard makes only the first match count. Example: a player holding one red
			// and two white flags loses one white flag and keeps the red one.
			if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
				{
					final Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// The predicate compares only m_41720_ of each candidate with the
						// template's, so any stack of this item matches whatever its other data.
						// The amount 1 limits the removal to a single item.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				// Setting the flag here makes the next pass give the reward and skips the
				// remaining colours in this pass.
				baseflag = true;
			}
			if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
				{
					final Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
				{
					final Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
				{
					final Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
				{
					final Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
				{
					final Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
				{
					final Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
				{
					final Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
				{
					final Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
				{
					final Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
				{
					final Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
				{
					final Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
				{
					final Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
				{
					final Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
				{
					final Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				baseflag = true;
			}
			if (baseflag == false && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
				{
					final Entity _ent = entity;
					if (_ent instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				// Purple is the last fallback. If no branch set baseflag, the second pass repeats
				// the same checks, and when they fail again nothing is removed or given. The red
				// "No base flag found!" text then goes only to a player, and only when its level
				// does not report the client side.
				baseflag = true;
			}
		}
		//message
		if (baseflag == false && (entity instanceof Player _player && !_player.m_9236_().m_5776_()))
			_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
	}

	/**
	 * Walks the three lists f_35974_, f_35975_ and f_35976_ in that order and returns true at the
	 * first non-empty stack that ItemStack.m_41656_ reports equal to the template. Empty slots are
	 * skipped before comparing.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			for (List<ItemStack> list : ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_)) {
				for (ItemStack itemstack : list) {
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
				}
			}
		}
		// Reached when no list holds a match, and directly for an entity that is not a player.
		return false;
	}
}
