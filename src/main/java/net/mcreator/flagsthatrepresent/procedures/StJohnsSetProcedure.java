/*
 * Trades one plain coloured flag from a player's inventory for one St John's flag. execute checks
 * sixteen plain flag items in a fixed order using hasEntityInInventory, removes one of the first
 * one present, and sets a local flag. A second pass of the same loop then gives the new flag. If
 * no plain flag is found, the player gets a chat message instead; non-player entities get nothing
 * at all.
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

public class StJohnsSetProcedure {
/**
 * A null entity ends the call with no removal, reward or message.
 */
public static void execute(Entity entity) {
if(entity == null)
return;
// Base records whether a plain flag has been taken. It is the only state shared by the two loop
// passes and the final message check.
boolean Base = false;
Base = false;
{
// Two passes are needed because the reward test sits above the scan. Pass 0 can only consume a
// flag; pass 1 sees Base already true, gives the reward and skips every scan. With no flag found,
// both passes scan and find nothing.
for(int index0 = 0;index0 < 2;index0++) {
// On pass 0 Base is always false here, so the reward is given at most once, and only on pass 1.
if(Base && entity instanceof Player _player) {
// The stack is set to exactly one St John's flag before the Forge helper adds it to the player,
// which drops whatever does not fit.
ItemStack _setstack = new ItemStack(FlagsThatRepresentModBlocks.FLAG_OF_ST_JOHNS.get()).m_41777_();
_setstack.m_41764_(1);
ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
}
// Each of the sixteen checks is guarded by !Base, so this list is a priority order and only the
// first flag present is used. Example: holding one white and two red flags, pass 0 removes the
// white one, sets Base and skips the red check, so both red flags stay.
if(!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get()))) {
{
ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.WHITE_FLAG.get());
// The removal matches by item identity alone and is capped at one, so a stack of five white flags
// drops to four.
if(entity instanceof Player _player)
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
}
// hasEntityInInventory returns false for non-players, so this line is only reached for a player.
// Setting Base blocks every later check and enables the reward on the next pass.
Base = true;
}
if(!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get()))) {
{
ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_GREY_FLAG.get());
if(entity instanceof Player _player)
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
}
Base = true;
}
if(!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get()))) {
{
ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREY_FLAG.get());
if(entity instanceof Player _player)
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
}
Base = true;
}
if(!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get()))) {
{
ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLACK_FLAG.get());
if(entity instanceof Player _player)
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
}
Base = true;
}
if(!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get()))) {
{
ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BROWN_FLAG.get());
if(entity instanceof Player _player)
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
}
Base = true;
}
if(!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get()))) {
{
ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.RED_FLAG.get());
if(entity instanceof Player _player)
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
}
Base = true;
}
if(!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get()))) {
{
ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.ORANGE_FLAG.get());
if(entity instanceof Player _player)
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
}
Base = true;
}
if(!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get()))) {
{
ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.YELLOW_FLAG.get());
if(entity instanceof Player _player)
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
}
Base = true;
}
if(!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get()))) {
{
ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIME_FLAG.get());
if(entity instanceof Player _player)
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
}
Base = true;
}
if(!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get()))) {
{
ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.GREEN_FLAG.get());
if(entity instanceof Player _player)
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
}
Base = true;
}
if(!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get()))) {
{
ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.CYAN_FLAG.get());
if(entity instanceof Player _player)
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
}
Base = true;
}
if(!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get()))) {
{
ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.BLUE_FLAG.get());
if(entity instanceof Player _player)
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
}
Base = true;
}
if(!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get()))) {
{
ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.LIGHT_BLUE_FLAG.get());
if(entity instanceof Player _player)
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
}
Base = true;
}
if(!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get()))) {
{
ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PINK_FLAG.get());
if(entity instanceof Player _player)
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
}
Base = true;
}
if(!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get()))) {
{
ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.MAGENTA_FLAG.get());
if(entity instanceof Player _player)
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
}
Base = true;
}
// Purple is the last candidate. If none of the sixteen matched, Base stays false through both
// passes.
if(!Base && hasEntityInInventory(entity, new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get()))) {
{
ItemStack _stktoremove = new ItemStack(FlagsThatRepresentModBlocks.PURPLE_FLAG.get());
if(entity instanceof Player _player)
_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
}
Base = true;
}
}
}
// Base is false only when nothing was removed and no reward was given.
if(!Base) {
// The message is only sent when the player's level is not the client side. The false argument is
// passed to the display call along with the message text.
if(entity instanceof Player _player && !_player.m_9236_().m_5776_())
_player.m_5661_(Component.m_237113_("\u00A7cNo base flag found!"), false);
}
}
/**
 * Returns true if any non-empty stack in the player's three inventory lists matches the probe's
 * item. Count is not compared, so a one-item probe matches a stack of any size. A non-player
 * always gives false.
 */
private static boolean hasEntityInInventory(Entity entity, ItemStack stack) {
if(entity instanceof Player _plr) {
Inventory inventory = _plr.m_150109_();
// ImmutableList only groups the three live lists for iteration; nothing here changes them.
List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
for(List<ItemStack> compartment : compartments) {
for(ItemStack inventoryStack : compartment) {
// Empty stacks are skipped before the comparison, and the first match ends the scan early.
if(!inventoryStack.m_41619_() && ItemStack.m_41656_(inventoryStack, stack)) {
return true;
}
}
}
}
// This is also the result for a player who holds none of the probe's item.
return false;
}
}
