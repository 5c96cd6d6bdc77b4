/*
 * Turns one plain colored base flag in a player's inventory into one Danzig Free City flag.
 * execute runs two passes over a fixed list of sixteen base flags. On the first pass it removes
 * the first base flag found and sets a shared boolean. On the second pass that boolean makes it
 * hand over the finished flag. hasEntityInInventory is the presence test run before each removal,
 * and when nothing matches, nothing is taken or given and the player gets a red chat warning on
 * the server side only.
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

public class DanzigFreeCitySetProcedure {
/**
 * Only a Player can take part: for any other entity the inventory test returns false, so nothing
 * is removed, given or printed, and a null entity returns at once.
 */
public static void execute(Entity entity) {
if (entity == null)
return;
{
// _setval is the only state carried between the two passes; false means no base flag has been
// taken yet, true means one was taken and the finished flag is now owed.
boolean _setval = false;
_setval = false;
// First pass consumes one base flag; second pass hands out the finished flag
for (int index0 = 0; index0 < 2; index0++) {
// This give step sits before the base-flag checks, so it can only fire on the second pass, after
// the first pass set _setval; on the first pass _setval is still false here, so one call gives at
// most one finished flag.
if (_setval && entity instanceof Player _player) {
// A fresh one-item stack of the Danzig flag; Forge's giveItemToPlayer places it in the inventory
// and drops it in the world near the player when there is no room.
ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_DANZIG_FREE_CITY.get()).m_41777_();
_setstack.m_41764_(1);
ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
}
// Base flags are tried in this fixed order, and every check starts with !_setval, so only the
// first one found is used; for example, with a red and a blue flag held, the red check (sixth)
// matches, one red flag is removed, and the blue check is skipped.
if (!_setval && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
if (entity instanceof Player _player) {
ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
// The predicate matches by item only, and the limit argument of 1 takes at most one flag even from
// a larger stack; the third argument, from the player's inventory menu, is a further container
// handed to the same removal call.
_player.m_150109_().m_36022_(s -> _srcstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
}
// Set outside the Player test, but hasEntityInInventory can only be true for a Player, so by the
// time this runs the removal above has happened.
_setval = true;
}
if (!_setval && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
if (entity instanceof Player _player) {
ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
_player.m_150109_().m_36022_(s -> _srcstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
}
_setval = true;
}
if (!_setval && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
if (entity instanceof Player _player) {
ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
_player.m_150109_().m_36022_(s -> _srcstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
}
_setval = true;
}
if (!_setval && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
if (entity instanceof Player _player) {
ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
_player.m_150109_().m_36022_(s -> _srcstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
}
_setval = true;
}
if (!_setval && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
if (entity instanceof Player _player) {
ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
_player.m_150109_().m_36022_(s -> _srcstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
}
_setval = true;
}
if (!_setval && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
if (entity instanceof Player _player) {
ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
_player.m_150109_().m_36022_(s -> _srcstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
}
_setval = true;
}
if (!_setval && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
if (entity instanceof Player _player) {
ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
_player.m_150109_().m_36022_(s -> _srcstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
}
_setval = true;
}
if (!_setval && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
if (entity instanceof Player _player) {
ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
_player.m_150109_().m_36022_(s -> _srcstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
}
_setval = true;
}
if (!_setval && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
if (entity instanceof Player _player) {
ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
_player.m_150109_().m_36022_(s -> _srcstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
}
_setval = true;
}
if (!_setval && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
if (entity instanceof Player _player) {
ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
_player.m_150109_().m_36022_(s -> _srcstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
}
_setval = true;
}
if (!_setval && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
if (entity instanceof Player _player) {
ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
_player.m_150109_().m_36022_(s -> _srcstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
}
_setval = true;
}
if (!_setval && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
if (entity instanceof Player _player) {
ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
_player.m_150109_().m_36022_(s -> _srcstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
}
_setval = true;
}
if (!_setval && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
if (entity instanceof Player _player) {
ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
_player.m_150109_().m_36022_(s -> _srcstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
}
_setval = true;
}
if (!_setval && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
if (entity instanceof Player _player) {
ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
_player.m_150109_().m_36022_(s -> _srcstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
}
_setval = true;
}
if (!_setval && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
if (entity instanceof Player _player) {
ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
_player.m_150109_().m_36022_(s -> _srcstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
}
_setval = true;
}
// Purple is the last fallback; if none of the sixteen checks matched, _setval stays false through
// both passes and no flag is given.
if (!_setval && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
if (entity instanceof Player _player) {
ItemStack _srcstack = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
_player.m_150109_().m_36022_(s -> _srcstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
}
_setval = true;
}
}
// The negated m_5776_ test limits the warning to the server-side world so it is sent once, and the
// false argument passed to m_5661_ puts it in chat rather than the action bar.
if (!_setval && entity instanceof Player _player && !_player.m_9236_().m_5776_())
_player.m_5661_(Component.m_237113_("§cNo base flag found!"), false);
}
}
/**
 * Looks through three of the player's inventory lists in turn, the main slots, then armor, then
 * offhand, for a non-empty stack that ItemStack.m_41656_ reports as the same item as itemstack;
 * the count of itemstack plays no part.
 */
private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
if (entity instanceof Player _plr) {
Inventory _inv = _plr.m_150109_();
for (List<ItemStack> _mainInv : ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_)) {
for (ItemStack _is : _mainInv) {
// Returns at the first match, so later lists are only searched when earlier ones hold no match.
if (!_is.m_41619_() && ItemStack.m_41656_(_is, itemstack))
return true;
}
}
}
// Reached for any non-Player entity and for a player whose three lists hold no matching stack.
return false;
}
}
