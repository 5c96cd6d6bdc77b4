/*
 * Exchanges one plain coloured flag held by a player for one Abkhazia naval flag. execute searches
 * sixteen base flag items in a fixed priority order, takes a single item of the first match, and
 * gives the result flag on the following loop pass. hasBaseFlag is the only state linking the
 * search, the give step and the failure message. Presence is tested through hasEntityInInventory,
 * which is true only for a Player, so other entity types receive neither an item nor a message.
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

public class AbkhaziaNavalSetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Flips to true as soon as one base flag has been taken. It controls the remaining
		// candidate checks, the give on the next pass and the closing message, which limits each
		// call to consuming one flag.
		boolean hasBaseFlag = false;
		hasBaseFlag = false;
		// First pass consumes one base flag, second pass hands out the result flag
		for (int index0 = 0; index0 < 2; index0++) {
			// Always false on the first pass, so the naval flag is never handed out before a base
			// flag is gone. If no base was found, the second pass searches the same unchanged
			// inventory again and gives nothing.
			if ((hasBaseFlag) && entity instanceof Player _player) {
				// The result block item is built as a new stack, copied and forced to a count of
				// one.
				ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ABKHAZIA_NAVAL.get()).m_41777_();
				_setstack.m_41764_(1);
				// Forge's helper places the stack in the inventory and drops any part that does
				// not fit at the player's position, so a full inventory does not lose the reward.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Candidates are tried in this order, and the first one present is consumed: white,
			// light grey, grey, black, brown, red, orange, yellow, lime, green, cyan, blue, light
			// blue, pink, magenta, purple. Example: with two yellow flags and one white, white
			// matches first, so one white is removed and both yellow flags stay.
			if ((!hasBaseFlag) && (hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get())))) {
				{
					if (entity instanceof Player _player) {
						ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
						// Removes at most one item of the same item type, regardless of count or
						// tags. The last argument is an additional container from the player's
						// inventory menu that the removal also looks through.
						_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
					}
				}
				// Setting the flag here turns every later candidate condition in this pass false,
				// so only one base flag is spent.
				hasBaseFlag = true;
			}
			// The following blocks repeat this test-remove-mark sequence, one colour each, and are
			// all skipped once a base flag has been consumed.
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
		// hasBaseFlag is still false here only if none of the sixteen base flags was present
		// during either pass.
		if ((!hasBaseFlag) && entity instanceof Player _player) {
			// The warning is sent only when the player's level is not client-side. Passing false
			// sends it to chat instead of the action bar.
			if (!_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
		}
	}

	/**
	 * Looks through every slot of the player's inventory and returns true on the first non-empty
	 * stack that ItemStack's comparison treats as matching the probe stack. Any entity that is not
	 * a Player returns false.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player _player) {
			Inventory inv = _player.m_150109_();
			// Combining the inventory's three slot lists lets one flattened stream cover all slots
			// in a single anyMatch.
			List<NonNullList<ItemStack>> combined = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			Stream<ItemStack> stacks = combined.stream().flatMap(List::stream);
			return stacks.anyMatch(itemstack -> (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack)));
		}
		return false;
	}
}
