package net.mcreator.flagsthatrepresent.init;

import net.mcreator.flagsthatrepresent.block.FlagOfAbkhaziaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAkrotiriAndDhekeliaAirForceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfArstotzkaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAucklandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAzerbaijanNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBelgiumStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBoliviaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBulgariaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChinaPRAerospaceForceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChinaPRAirForceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChinaPRArmyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChinaPRNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChinaRepublicArmyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfChristchurchBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCobrastanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCrimeaRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDunedinBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEswatiniVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFranceNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfImporBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfIndiaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfInvercargillBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfJamaicaCivilBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfJethouBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKabyliaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKawthooleiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKolechiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKoreaNorthAirForceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKoreaNorthArmyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKoreaNorthMissileAdministrationBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKoreaSouthArmyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLatviaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLiechtensteinStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMexicoStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNapierBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNelsonBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNewUnitedStatesOfAmericaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNightCityBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfObristanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOceania1984Block;
import net.mcreator.flagsthatrepresent.block.FlagOfOromiaIndependentBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOtagoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPakistanArmyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPalmerstonNorthBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPhilippinesNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPhilippinesWarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRepubliaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfRiauBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSingaporeNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSudanVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedFederationBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedKingdomArmyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVietnamNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVietnamWarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWellingtonBlock;
import net.mcreator.flagsthatrepresent.block.LightGreyWhiteFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhiteBlackFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhiteBlueFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhiteBrownFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhiteCyanFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhiteGreenFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhiteGreyFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhiteLightBlueFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhiteLightGreyFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhiteLimeFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhiteMagentaFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhiteOrangeFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhitePinkFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhitePurpleFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhiteRedFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhiteYellowFlagBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// Registers the block objects for the flag blocks and the shared deferred register they are added to.
public class FlagsThatRepresentModBlocks {
	/**
	 * This field has to stay above every RegistryObject below. Static initializers run top to
	 * bottom, and naming REGISTRY in an earlier initializer is an illegal forward reference that
	 * will not compile. The namespace becomes the first half of every id, so "flag_of_arstotzka"
	 * is stored as "flags_that_represent:flag_of_arstotzka", and changing it renames all of them
	 * at once. Entries collected here reach the block registry only after REGISTRY is attached to
	 * the mod event bus. Forge rejects new entries once the registry event has fired, so this
	 * class must be loaded before then.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "flags_that_represent");
	/**
	 * The constructor reference is a supplier, not a block. Forge calls it during the registry
	 * event, not when this field is set. Each call must return a new instance because one block
	 * object can be registered only once. Calling get() on the RegistryObject before that event
	 * fails, so static code that runs earlier must not read these fields.
	 */
	public static final RegistryObject<Block> FLAG_OF_ARSTOTZKA = REGISTRY.register("flag_of_arstotzka", FlagOfArstotzkaBlock::new);
	/**
	 * Each id string is saved in worlds and is independent of the Java field name. Renaming a
	 * field is harmless, but editing the string makes placed blocks of the old id disappear from
	 * existing worlds. A second registration with an id already used in this register throws
	 * during class initialization, which fails every block here.
	 */
	public static final RegistryObject<Block> FLAG_OF_COBRASTAN = REGISTRY.register("flag_of_cobrastan", FlagOfCobrastanBlock::new);
	public static final RegistryObject<Block> FLAG_OF_IMPOR = REGISTRY.register("flag_of_impor", FlagOfImporBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KOLECHIA = REGISTRY.register("flag_of_kolechia", FlagOfKolechiaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OBRISTAN = REGISTRY.register("flag_of_obristan", FlagOfObristanBlock::new);
	public static final RegistryObject<Block> FLAG_OF_REPUBLIA = REGISTRY.register("flag_of_republia", FlagOfRepubliaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UNITED_FEDERATION = REGISTRY.register("flag_of_united_federation", FlagOfUnitedFederationBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AKROTIRI_AND_DHEKELIA_AIR_FORCE = REGISTRY.register("flag_of_akrotiri_and_dhekelia_air_force", FlagOfAkrotiriAndDhekeliaAirForceBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BELGIUM_STATE = REGISTRY.register("flag_of_belgium_state", FlagOfBelgiumStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BOLIVIA_NAVAL = REGISTRY.register("flag_of_bolivia_naval", FlagOfBoliviaNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BULGARIA_NAVAL = REGISTRY.register("flag_of_bulgaria_naval", FlagOfBulgariaNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CHINA_PR_AIR_FORCE = REGISTRY.register("flag_of_china_pr_air_force", FlagOfChinaPRAirForceBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CHINA_PR_NAVAL = REGISTRY.register("flag_of_china_pr_naval", FlagOfChinaPRNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CRIMEA_REPUBLIC = REGISTRY.register("flag_of_crimea_republic", FlagOfCrimeaRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ESWATINI_VAR = REGISTRY.register("flag_of_eswatini_var", FlagOfEswatiniVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_JETHOU = REGISTRY.register("flag_of_jethou", FlagOfJethouBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KABYLIA = REGISTRY.register("flag_of_kabylia", FlagOfKabyliaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KAWTHOOLEI = REGISTRY.register("flag_of_kawthoolei", FlagOfKawthooleiBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LATVIA_NAVAL = REGISTRY.register("flag_of_latvia_naval", FlagOfLatviaNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LIECHTENSTEIN_STATE = REGISTRY.register("flag_of_liechtenstein_state", FlagOfLiechtensteinStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KOREA_NORTH_AIR_FORCE = REGISTRY.register("flag_of_korea_north_air_force", FlagOfKoreaNorthAirForceBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KOREA_NORTH_ARMY = REGISTRY.register("flag_of_korea_north_army", FlagOfKoreaNorthArmyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PAKISTAN_ARMY = REGISTRY.register("flag_of_pakistan_army", FlagOfPakistanArmyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SINGAPORE_NAVAL = REGISTRY.register("flag_of_singapore_naval", FlagOfSingaporeNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KOREA_SOUTH_ARMY = REGISTRY.register("flag_of_korea_south_army", FlagOfKoreaSouthArmyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ABKHAZIA_NAVAL = REGISTRY.register("flag_of_abkhazia_naval", FlagOfAbkhaziaNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AZERBAIJAN_NAVAL = REGISTRY.register("flag_of_azerbaijan_naval", FlagOfAzerbaijanNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CHINA_PR_AEROSPACE_FORCE = REGISTRY.register("flag_of_china_pr_aerospace_force", FlagOfChinaPRAerospaceForceBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CHINA_PR_ARMY = REGISTRY.register("flag_of_china_pr_army", FlagOfChinaPRArmyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CHINA_REPUBLIC_ARMY = REGISTRY.register("flag_of_china_republic_army", FlagOfChinaRepublicArmyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_FRANCE_NAVAL = REGISTRY.register("flag_of_france_naval", FlagOfFranceNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_INDIA_NAVAL = REGISTRY.register("flag_of_india_naval", FlagOfIndiaNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_JAMAICA_CIVIL = REGISTRY.register("flag_of_jamaica_civil", FlagOfJamaicaCivilBlock::new);
	public static final RegistryObject<Block> FLAG_OF_MEXICO_STATE = REGISTRY.register("flag_of_mexico_state", FlagOfMexicoStateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KOREA_NORTH_MISSILE_ADMINISTRATION = REGISTRY.register("flag_of_korea_north_missile_administration", FlagOfKoreaNorthMissileAdministrationBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OROMIA_INDEPENDENT = REGISTRY.register("flag_of_oromia_independent", FlagOfOromiaIndependentBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PHILIPPINES_NAVAL_JACK = REGISTRY.register("flag_of_philippines_naval_jack", FlagOfPhilippinesNavalJackBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PHILIPPINES_WAR = REGISTRY.register("flag_of_philippines_war", FlagOfPhilippinesWarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_RIAU = REGISTRY.register("flag_of_riau", FlagOfRiauBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SUDAN_VAR = REGISTRY.register("flag_of_sudan_var", FlagOfSudanVarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_UNITED_KINGDOM_ARMY = REGISTRY.register("flag_of_united_kingdom_army", FlagOfUnitedKingdomArmyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VIETNAM_NAVAL = REGISTRY.register("flag_of_vietnam_naval", FlagOfVietnamNavalBlock::new);
	public static final RegistryObject<Block> FLAG_OF_VIETNAM_WAR = REGISTRY.register("flag_of_vietnam_war", FlagOfVietnamWarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_AUCKLAND = REGISTRY.register("flag_of_auckland", FlagOfAucklandBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CHRISTCHURCH = REGISTRY.register("flag_of_christchurch", FlagOfChristchurchBlock::new);
	public static final RegistryObject<Block> FLAG_OF_DUNEDIN = REGISTRY.register("flag_of_dunedin", FlagOfDunedinBlock::new);
	public static final RegistryObject<Block> FLAG_OF_INVERCARGILL = REGISTRY.register("flag_of_invercargill", FlagOfInvercargillBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NAPIER = REGISTRY.register("flag_of_napier", FlagOfNapierBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NELSON = REGISTRY.register("flag_of_nelson", FlagOfNelsonBlock::new);
	public static final RegistryObject<Block> FLAG_OF_OTAGO = REGISTRY.register("flag_of_otago", FlagOfOtagoBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PALMERSTON_NORTH = REGISTRY.register("flag_of_palmerston_north", FlagOfPalmerstonNorthBlock::new);
	public static final RegistryObject<Block> FLAG_OF_WELLINGTON = REGISTRY.register("flag_of_wellington", FlagOfWellingtonBlock::new);
	public static final RegistryObject<Block> WHITE_LIGHT_GREY_FLAG = REGISTRY.register("white_light_grey_flag", WhiteLightGreyFlagBlock::new);
	public static final RegistryObject<Block> WHITE_GREY_FLAG = REGISTRY.register("white_grey_flag", WhiteGreyFlagBlock::new);
	public static final RegistryObject<Block> WHITE_BLACK_FLAG = REGISTRY.register("white_black_flag", WhiteBlackFlagBlock::new);
	public static final RegistryObject<Block> WHITE_BROWN_FLAG = REGISTRY.register("white_brown_flag", WhiteBrownFlagBlock::new);
	public static final RegistryObject<Block> WHITE_RED_FLAG = REGISTRY.register("white_red_flag", WhiteRedFlagBlock::new);
	public static final RegistryObject<Block> WHITE_ORANGE_FLAG = REGISTRY.register("white_orange_flag", WhiteOrangeFlagBlock::new);
	public static final RegistryObject<Block> WHITE_YELLOW_FLAG = REGISTRY.register("white_yellow_flag", WhiteYellowFlagBlock::new);
	public static final RegistryObject<Block> WHITE_LIME_FLAG = REGISTRY.register("white_lime_flag", WhiteLimeFlagBlock::new);
	public static final RegistryObject<Block> WHITE_GREEN_FLAG = REGISTRY.register("white_green_flag", WhiteGreenFlagBlock::new);
	public static final RegistryObject<Block> WHITE_CYAN_FLAG = REGISTRY.register("white_cyan_flag", WhiteCyanFlagBlock::new);
	public static final RegistryObject<Block> WHITE_BLUE_FLAG = REGISTRY.register("white_blue_flag", WhiteBlueFlagBlock::new);
	public static final RegistryObject<Block> WHITE_LIGHT_BLUE_FLAG = REGISTRY.register("white_light_blue_flag", WhiteLightBlueFlagBlock::new);
	public static final RegistryObject<Block> WHITE_PINK_FLAG = REGISTRY.register("white_pink_flag", WhitePinkFlagBlock::new);
	public static final RegistryObject<Block> WHITE_MAGENTA_FLAG = REGISTRY.register("white_magenta_flag", WhiteMagentaFlagBlock::new);
	public static final RegistryObject<Block> WHITE_PURPLE_FLAG = REGISTRY.register("white_purple_flag", WhitePurpleFlagBlock::new);
	/**
	 * Ids may use only lowercase letters, digits, underscores, dots, dashes and slashes, so the
	 * digits here are allowed. An uppercase letter or a space in any of these strings makes
	 * ResourceLocation throw while the class initializes.
	 */
	public static final RegistryObject<Block> FLAG_OF_OCEANIA_1984 = REGISTRY.register("flag_of_oceania_1984", FlagOfOceania1984Block::new);
	public static final RegistryObject<Block> FLAG_OF_NEW_UNITED_STATES_OF_AMERICA = REGISTRY.register("flag_of_new_united_states_of_america", FlagOfNewUnitedStatesOfAmericaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NIGHT_CITY = REGISTRY.register("flag_of_night_city", FlagOfNightCityBlock::new);
	/**
	 * This id and "white_light_grey_flag" are separate entries with their own block classes. The
	 * colour order is part of the name, so the two are not interchangeable and must not be renamed
	 * to match.
	 */
	public static final RegistryObject<Block> LIGHT_GREY_WHITE_FLAG = REGISTRY.register("light_grey_white_flag", LightGreyWhiteFlagBlock::new);
}
