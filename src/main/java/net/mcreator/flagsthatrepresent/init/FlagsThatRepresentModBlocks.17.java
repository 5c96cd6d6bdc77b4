package net.mcreator.flagsthatrepresent.init;

import net.mcreator.flagsthatrepresent.block.BlackBlueFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlackBrownFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlackCyanFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlackGreenFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlackGreyFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlackLightBlueFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlackLightGreyFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlackLimeFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlackMagentaFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlackOrangeFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlackPinkFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlackPurpleFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlackRedFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlackWhiteFlagBlock;
import net.mcreator.flagsthatrepresent.block.BlackYellowFlagBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAustinBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChampasakKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCharlotteBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCharlotteVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChicagoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfColumbusBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCongoKinshasha1997Block;
import net.mcreator.flagsthatrepresent.block.FlagOfDallasBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDenverBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfElPasoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEnglandCommonwealthBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFortWorthBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHoustonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIndianapolisBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfJacksonvilleBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLasVegasBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLosAngelesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLuangPhrabangKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMallorcaKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMalteseCorsairsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNashvilleBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewYorkCityBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOklahomaCityBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPhiladelphiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTaungooDynastyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTuvalu1996Block;
import net.mcreator.flagsthatrepresent.block.FlagOfVientianeKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWallachiaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWallachiaWarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWarsawPactBlock;
import net.mcreator.flagsthatrepresent.block.GreyBlackFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreyBlueFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreyBrownFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreyCyanFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreyGreenFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreyLightBlueFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreyLightGreyFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreyLimeFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreyMagentaFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreyOrangeFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreyPinkFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreyPurpleFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreyRedFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreyWhiteFlagBlock;
import net.mcreator.flagsthatrepresent.block.GreyYellowFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightGreyBlackFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightGreyBlueFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightGreyBrownFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightGreyCyanFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightGreyGreenFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightGreyGreyFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightGreyLightBlueFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightGreyLimeFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightGreyMagentaFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightGreyOrangeFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightGreyPinkFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightGreyPurpleFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightGreyRedFlagBlock;
import net.mcreator.flagsthatrepresent.block.LightGreyYellowFlagBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds one RegistryObject per flag block. Other code reaches a block through the field's get()
 * rather than a stored Block, because the instance only exists after registration.
 */
public class FlagsThatRepresentModBlocks {
	/**
	 * Each entry below is only queued here. No block exists until this register is attached to the
	 * mod event bus and Forge fires the block registry event. The string is the namespace, so
	 * every name below becomes "flags_that_represent:<name>". It has to match the mod id the
	 * resource files live under, or models, blockstates and translations for these blocks will not
	 * be found.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "flags_that_represent");
	/**
	 * Each name is the block's saved identifier in worlds and the key for its assets, so renaming
	 * one leaves blocks already placed under the old name unknown when a world loads. Names may
	 * only use the lowercase letters, digits, underscores and other characters a resource location
	 * accepts. Registering the same name twice in this register throws IllegalArgumentException
	 * while this class is being initialised. The constructor reference is a supplier, so the block
	 * is built when the registry event runs, not when this field is set. Calling get() on the
	 * field before then throws.
	 */
	public static final RegistryObject<Block> LIGHT_GREY_GREY_FLAG = REGISTRY.register("light_grey_grey_flag", LightGreyGreyFlagBlock::new);
	public static final RegistryObject<Block> LIGHT_GREY_BLACK_FLAG = REGISTRY.register("light_grey_black_flag", LightGreyBlackFlagBlock::new);
	public static final RegistryObject<Block> LIGHT_GREY_BROWN_FLAG = REGISTRY.register("light_grey_brown_flag", LightGreyBrownFlagBlock::new);
	public static final RegistryObject<Block> LIGHT_GREY_RED_FLAG = REGISTRY.register("light_grey_red_flag", LightGreyRedFlagBlock::new);
	public static final RegistryObject<Block> LIGHT_GREY_ORANGE_FLAG = REGISTRY.register("light_grey_orange_flag", LightGreyOrangeFlagBlock::new);
	public static final RegistryObject<Block> LIGHT_GREY_YELLOW_FLAG = REGISTRY.register("light_grey_yellow_flag", LightGreyYellowFlagBlock::new);
	public static final RegistryObject<Block> LIGHT_GREY_LIME_FLAG = REGISTRY.register("light_grey_lime_flag", LightGreyLimeFlagBlock::new);
	public static final RegistryObject<Block> LIGHT_GREY_GREEN_FLAG = REGISTRY.register("light_grey_green_flag", LightGreyGreenFlagBlock::new);
	public static final RegistryObject<Block> LIGHT_GREY_CYAN_FLAG = REGISTRY.register("light_grey_cyan_flag", LightGreyCyanFlagBlock::new);
	public static final RegistryObject<Block> LIGHT_GREY_BLUE_FLAG = REGISTRY.register("light_grey_blue_flag", LightGreyBlueFlagBlock::new);
	public static final RegistryObject<Block> LIGHT_GREY_LIGHT_BLUE_FLAG = REGISTRY.register("light_grey_light_blue_flag", LightGreyLightBlueFlagBlock::new);
	public static final RegistryObject<Block> LIGHT_GREY_PINK_FLAG = REGISTRY.register("light_grey_pink_flag", LightGreyPinkFlagBlock::new);
	public static final RegistryObject<Block> LIGHT_GREY_MAGENTA_FLAG = REGISTRY.register("light_grey_magenta_flag", LightGreyMagentaFlagBlock::new);
	public static final RegistryObject<Block> LIGHT_GREY_PURPLE_FLAG = REGISTRY.register("light_grey_purple_flag", LightGreyPurpleFlagBlock::new);
	/**
	 * This group repeats the pattern of the group above with a different first colour. Each
	 * combination is its own block class and its own registry name, so adding a colour means a new
	 * class, a new entry here and matching asset files under the same name.
	 */
	public static final RegistryObject<Block> GREY_WHITE_FLAG = REGISTRY.register("grey_white_flag", GreyWhiteFlagBlock::new);
	public static final RegistryObject<Block> GREY_LIGHT_GREY_FLAG = REGISTRY.register("grey_light_grey_flag", GreyLightGreyFlagBlock::new);
	public static final RegistryObject<Block> GREY_BLACK_FLAG = REGISTRY.register("grey_black_flag", GreyBlackFlagBlock::new);
	public static final RegistryObject<Block> GREY_BROWN_FLAG = REGISTRY.register("grey_brown_flag", GreyBrownFlagBlock::new);
	public static final RegistryObject<Block> GREY_RED_FLAG = REGISTRY.register("grey_red_flag", GreyRedFlagBlock::new);
	public static final RegistryObject<Block> GREY_ORANGE_FLAG = REGISTRY.register("grey_orange_flag", GreyOrangeFlagBlock::new);
	public static final RegistryObject<Block> GREY_YELLOW_FLAG = REGISTRY.register("grey_yellow_flag", GreyYellowFlagBlock::new);
	public static final RegistryObject<Block> GREY_LIME_FLAG = REGISTRY.register("grey_lime_flag", GreyLimeFlagBlock::new);
	public static final RegistryObject<Block> GREY_GREEN_FLAG = REGISTRY.register("grey_green_flag", GreyGreenFlagBlock::new);
	public static final RegistryObject<Block> GREY_CYAN_FLAG = REGISTRY.register("grey_cyan_flag", GreyCyanFlagBlock::new);
	public static final RegistryObject<Block> GREY_BLUE_FLAG = REGISTRY.register("grey_blue_flag", GreyBlueFlagBlock::new);
	public static final RegistryObject<Block> GREY_LIGHT_BLUE_FLAG = REGISTRY.register("grey_light_blue_flag", GreyLightBlueFlagBlock::new);
	public static final RegistryObject<Block> GREY_PINK_FLAG = REGISTRY.register("grey_pink_flag", GreyPinkFlagBlock::new);
	public static final RegistryObject<Block> GREY_MAGENTA_FLAG = REGISTRY.register("grey_magenta_flag", GreyMagentaFlagBlock::new);
	public static final RegistryObject<Block> GREY_PURPLE_FLAG = REGISTRY.register("grey_purple_flag", GreyPurpleFlagBlock::new);
	/**
	 * Saved worlds refer to blocks by name, not by position in this class, so moving lines within
	 * this list changes no placed block. The field initialisers still run top to bottom, so a
	 * duplicate name is reported at whichever of the two lines comes second.
	 */
	public static final RegistryObject<Block> BLACK_WHITE_FLAG = REGISTRY.register("black_white_flag", BlackWhiteFlagBlock::new);
	public static final RegistryObject<Block> BLACK_LIGHT_GREY_FLAG = REGISTRY.register("black_light_grey_flag", BlackLightGreyFlagBlock::new);
	public static final RegistryObject<Block> BLACK_GREY_FLAG = REGISTRY.register("black_grey_flag", BlackGreyFlagBlock::new);
	public static final RegistryObject<Block> BLACK_BROWN_FLAG = REGISTRY.register("black_brown_flag", BlackBrownFlagBlock::new);
	public static final RegistryObject<Block> BLACK_RED_FLAG = REGISTRY.register("black_red_flag", BlackRedFlagBlock::new);
	public static final RegistryObject<Block> BLACK_ORANGE_FLAG = REGISTRY.register("black_orange_flag", BlackOrangeFlagBlock::new);
	public static final RegistryObject<Block> BLACK_YELLOW_FLAG = REGISTRY.register("black_yellow_flag", BlackYellowFlagBlock::new);
	public static final RegistryObject<Block> BLACK_LIME_FLAG = REGISTRY.register("black_lime_flag", BlackLimeFlagBlock::new);
	public static final RegistryObject<Block> BLACK_GREEN_FLAG = REGISTRY.register("black_green_flag", BlackGreenFlagBlock::new);
	public static final RegistryObject<Block> BLACK_CYAN_FLAG = REGISTRY.register("black_cyan_flag", BlackCyanFlagBlock::new);
	public static final RegistryObject<Block> BLACK_BLUE_FLAG = REGISTRY.register("black_blue_flag", BlackBlueFlagBlock::new);
	public static final RegistryObject<Block> BLACK_LIGHT_BLUE_FLAG = REGISTRY.register("black_light_blue_flag", BlackLightBlueFlagBlock::new);
	public static final RegistryObject<Block> BLACK_PINK_FLAG = REGISTRY.register("black_pink_flag", BlackPinkFlagBlock::new);
	public static final RegistryObject<Block> BLACK_MAGENTA_FLAG = REGISTRY.register("black_magenta_flag", BlackMagentaFlagBlock::new);
	public static final RegistryObject<Block> BLACK_PURPLE_FLAG = REGISTRY.register("black_purple_flag", BlackPurpleFlagBlock::new);
	/**
	 * From here on the entries are single named flags rather than colour pairs. A year in a name
	 * such as flag_of_tuvalu_1996 is part of the identifier, so another variant of the same flag
	 * needs its own distinct name.
	 */
	public static final RegistryObject<Block> FLAG_OF_CHAMPASAK_KINGDOM = REGISTRY.register("flag_of_champasak_kingdom", FlagOfChampasakKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CONGO_KINSHASHA_1997 = REGISTRY.register("flag_of_congo_kinshasha_1997", FlagOfCongoKinshasha1997Block::new);
	public static final RegistryObject<Block> FLAG_OF_ENGLAND_COMMONWEALTH = REGISTRY.register("flag_of_england_commonwealth", FlagOfEnglandCommonwealthBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LUANG_PHRABANG_KINGDOM = REGISTRY.register("flag_of_luang_phrabang_kingdom", FlagOfLuangPhrabangKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MALLORCA_KINGDOM = REGISTRY.register("flag_of_mallorca_kingdom", FlagOfMallorcaKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MALTESE_CORSAIRS = REGISTRY.register("flag_of_maltese_corsairs", FlagOfMalteseCorsairsBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TAUNGOO_DYNASTY = REGISTRY.register("flag_of_taungoo_dynasty", FlagOfTaungooDynastyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TUVALU_1996 = REGISTRY.register("flag_of_tuvalu_1996", FlagOfTuvalu1996Block::new);
	public static final RegistryObject<Block> FLAG_OF_VIENTIANE_KINGDOM = REGISTRY.register("flag_of_vientiane_kingdom", FlagOfVientianeKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_WALLACHIA_CIVIL = REGISTRY.register("flag_of_wallachia_civil", FlagOfWallachiaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_WALLACHIA_WAR = REGISTRY.register("flag_of_wallachia_war", FlagOfWallachiaWarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_WARSAW_PACT = REGISTRY.register("flag_of_warsaw_pact", FlagOfWarsawPactBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AUSTIN = REGISTRY.register("flag_of_austin", FlagOfAustinBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CHARLOTTE = REGISTRY.register("flag_of_charlotte", FlagOfCharlotteBlock::new);
	/**
	 * This is a separate block from flag_of_charlotte, with its own class. The two names must stay
	 * distinct, since the register accepts each name only once.
	 */
	public static final RegistryObject<Block> FLAG_OF_CHARLOTTE_VAR = REGISTRY.register("flag_of_charlotte_var", FlagOfCharlotteVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CHICAGO = REGISTRY.register("flag_of_chicago", FlagOfChicagoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_COLUMBUS = REGISTRY.register("flag_of_columbus", FlagOfColumbusBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DALLAS = REGISTRY.register("flag_of_dallas", FlagOfDallasBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DENVER = REGISTRY.register("flag_of_denver", FlagOfDenverBlock::new);
	public static final RegistryObject<Block> FLAG_OF_EL_PASO = REGISTRY.register("flag_of_el_paso", FlagOfElPasoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FORT_WORTH = REGISTRY.register("flag_of_fort_worth", FlagOfFortWorthBlock::new);
	public static final RegistryObject<Block> FLAG_OF_HOUSTON = REGISTRY.register("flag_of_houston", FlagOfHoustonBlock::new);
	public static final RegistryObject<Block> FLAG_OF_INDIANAPOLIS = REGISTRY.register("flag_of_indianapolis", FlagOfIndianapolisBlock::new);
	public static final RegistryObject<Block> FLAG_OF_JACKSONVILLE = REGISTRY.register("flag_of_jacksonville", FlagOfJacksonvilleBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LAS_VEGAS = REGISTRY.register("flag_of_las_vegas", FlagOfLasVegasBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LOS_ANGELES = REGISTRY.register("flag_of_los_angeles", FlagOfLosAngelesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NASHVILLE = REGISTRY.register("flag_of_nashville", FlagOfNashvilleBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NEW_YORK_CITY = REGISTRY.register("flag_of_new_york_city", FlagOfNewYorkCityBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OKLAHOMA_CITY = REGISTRY.register("flag_of_oklahoma_city", FlagOfOklahomaCityBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PHILADELPHIA = REGISTRY.register("flag_of_philadelphia", FlagOfPhiladelphiaBlock::new);
}
