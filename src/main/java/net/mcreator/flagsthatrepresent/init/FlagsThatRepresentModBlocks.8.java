package net.mcreator.flagsthatrepresent.init;

import net.mcreator.flagsthatrepresent.block.FlagOfASEANBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAcehBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAfricanUnionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAlabamaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfAlaskaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfArabLeagueBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfArizonaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfArkansasBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBakassiBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBangsamoroBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBeneluxBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBritishAntarcticTerritoryStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCISBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCaliforniaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfColoradoBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCommonwealthNationsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfConnecticutBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfDelawareBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEarthBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEuropeanUnionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFIAVBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFlagsOfTheWorldBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFlagsThatRepresentBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFlagsThatRepresentVar2Block;
import net.mcreator.flagsthatrepresent.block.FlagOfFlagsThatRepresentVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfFloridaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfJerseyStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKhalistanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLihouBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLogoneBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfMombasaRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNagalimBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNevisBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNigerDeltaRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNigerDeltaRepublicVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOTSBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSealandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSouthKordofanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedKingdomAirForceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedKingdomCivilAirBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedKingdomCivilJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedKingdomNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedKingdomStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedNationsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedStatesOfAmericaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedStatesOfAmericaNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUnitedStatesVirginIslandsBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUruguayArtigasBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUruguayBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUruguayNavalJackBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUruguayTreintaYTresBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUzbekistanAirForceBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUzbekistanBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfUzbekistanNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVanuatuBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVaticanCityBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVenezuelaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVenezuelaStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfVietnamBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWakeIslandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWalesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWalesStateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWalesVarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWallisAndFutunaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWestPapuaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfWesternTogolandBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfYemenBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfZambiaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfZanzibarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfZimbabweBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds every block this mod adds. Each block is created through REGISTRY, so it only exists in
 * the game if REGISTRY itself is registered with the mod event bus. Adding a field here without
 * that wiring yields a RegistryObject that never resolves.
 */
public class FlagsThatRepresentModBlocks {
	/**
	 * This field must stay above every RegistryObject field. Static fields initialise in textual
	 * order, so if it moved below the first entry, REGISTRY would still be null when the first
	 * register call runs, and loading this class would fail with a NullPointerException. The
	 * namespace string prefixes every id below, e.g. "flags_that_represent:flag_of_wales". It must
	 * equal the mod id so that blockstate, model, texture and language files under that namespace
	 * are found.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "flags_that_represent");
	/**
	 * Each entry pairs a registry path with a supplier. The supplier is not run here. Forge calls
	 * it during the block registry event, so the block constructor runs then, not when this class
	 * loads. Calling get() on a RegistryObject before that event has fired throws, so other code
	 * must only read these fields after registration. Paths must use only lowercase letters,
	 * digits, underscores and the few other characters ids allow. Each path must also be unique
	 * within the namespace, since a repeated path makes register throw while this class loads.
	 */
	public static final RegistryObject<Block> FLAG_OF_UNITED_KINGDOM_CIVIL_JACK = REGISTRY.register("flag_of_united_kingdom_civil_jack", () -> new FlagOfUnitedKingdomCivilJackBlock());
	/**
	 * The path string, not the Java field name, is what saved worlds record. Renaming a path means
	 * blocks already placed under the old id no longer resolve on the next load, so treat paths as
	 * permanent once released. Field names can change freely.
	 */
	public static final RegistryObject<Block> FLAG_OF_UNITED_KINGDOM_STATE = REGISTRY.register("flag_of_united_kingdom_state", () -> new FlagOfUnitedKingdomStateBlock());
	public static final RegistryObject<Block> FLAG_OF_UNITED_KINGDOM_NAVAL = REGISTRY.register("flag_of_united_kingdom_naval", () -> new FlagOfUnitedKingdomNavalBlock());
	public static final RegistryObject<Block> FLAG_OF_UNITED_KINGDOM_AIR_FORCE = REGISTRY.register("flag_of_united_kingdom_air_force", () -> new FlagOfUnitedKingdomAirForceBlock());
	public static final RegistryObject<Block> FLAG_OF_UNITED_KINGDOM_CIVIL_AIR = REGISTRY.register("flag_of_united_kingdom_civil_air", () -> new FlagOfUnitedKingdomCivilAirBlock());
	/**
	 * Variants of one flag, such as naval jack, state or var, are separate block classes with
	 * separate ids. Each one needs its own blockstate, model and language entry under its own
	 * path.
	 */
	public static final RegistryObject<Block> FLAG_OF_UNITED_STATES_OF_AMERICA = REGISTRY.register("flag_of_united_states_of_america", () -> new FlagOfUnitedStatesOfAmericaBlock());
	public static final RegistryObject<Block> FLAG_OF_UNITED_STATES_OF_AMERICA_NAVAL_JACK = REGISTRY.register("flag_of_united_states_of_america_naval_jack", () -> new FlagOfUnitedStatesOfAmericaNavalJackBlock());
	public static final RegistryObject<Block> FLAG_OF_UNITED_STATES_VIRGIN_ISLANDS = REGISTRY.register("flag_of_united_states_virgin_islands", () -> new FlagOfUnitedStatesVirginIslandsBlock());
	public static final RegistryObject<Block> FLAG_OF_URUGUAY = REGISTRY.register("flag_of_uruguay", () -> new FlagOfUruguayBlock());
	public static final RegistryObject<Block> FLAG_OF_URUGUAY_ARTIGAS = REGISTRY.register("flag_of_uruguay_artigas", () -> new FlagOfUruguayArtigasBlock());
	public static final RegistryObject<Block> FLAG_OF_URUGUAY_TREINTA_Y_TRES = REGISTRY.register("flag_of_uruguay_treinta_y_tres", () -> new FlagOfUruguayTreintaYTresBlock());
	public static final RegistryObject<Block> FLAG_OF_URUGUAY_NAVAL_JACK = REGISTRY.register("flag_of_uruguay_naval_jack", () -> new FlagOfUruguayNavalJackBlock());
	public static final RegistryObject<Block> FLAG_OF_UZBEKISTAN = REGISTRY.register("flag_of_uzbekistan", () -> new FlagOfUzbekistanBlock());
	public static final RegistryObject<Block> FLAG_OF_UZBEKISTAN_NAVAL = REGISTRY.register("flag_of_uzbekistan_naval", () -> new FlagOfUzbekistanNavalBlock());
	public static final RegistryObject<Block> FLAG_OF_UZBEKISTAN_AIR_FORCE = REGISTRY.register("flag_of_uzbekistan_air_force", () -> new FlagOfUzbekistanAirForceBlock());
	public static final RegistryObject<Block> FLAG_OF_VANUATU = REGISTRY.register("flag_of_vanuatu", () -> new FlagOfVanuatuBlock());
	public static final RegistryObject<Block> FLAG_OF_VATICAN_CITY = REGISTRY.register("flag_of_vatican_city", () -> new FlagOfVaticanCityBlock());
	public static final RegistryObject<Block> FLAG_OF_VENEZUELA = REGISTRY.register("flag_of_venezuela", () -> new FlagOfVenezuelaBlock());
	public static final RegistryObject<Block> FLAG_OF_VENEZUELA_STATE = REGISTRY.register("flag_of_venezuela_state", () -> new FlagOfVenezuelaStateBlock());
	public static final RegistryObject<Block> FLAG_OF_VIETNAM = REGISTRY.register("flag_of_vietnam", () -> new FlagOfVietnamBlock());
	public static final RegistryObject<Block> FLAG_OF_WAKE_ISLAND = REGISTRY.register("flag_of_wake_island", () -> new FlagOfWakeIslandBlock());
	public static final RegistryObject<Block> FLAG_OF_WALES = REGISTRY.register("flag_of_wales", () -> new FlagOfWalesBlock());
	public static final RegistryObject<Block> FLAG_OF_WALES_VAR = REGISTRY.register("flag_of_wales_var", () -> new FlagOfWalesVarBlock());
	public static final RegistryObject<Block> FLAG_OF_WALES_STATE = REGISTRY.register("flag_of_wales_state", () -> new FlagOfWalesStateBlock());
	public static final RegistryObject<Block> FLAG_OF_WALLIS_AND_FUTUNA = REGISTRY.register("flag_of_wallis_and_futuna", () -> new FlagOfWallisAndFutunaBlock());
	public static final RegistryObject<Block> FLAG_OF_WEST_PAPUA = REGISTRY.register("flag_of_west_papua", () -> new FlagOfWestPapuaBlock());
	public static final RegistryObject<Block> FLAG_OF_YEMEN = REGISTRY.register("flag_of_yemen", () -> new FlagOfYemenBlock());
	public static final RegistryObject<Block> FLAG_OF_ZAMBIA = REGISTRY.register("flag_of_zambia", () -> new FlagOfZambiaBlock());
	public static final RegistryObject<Block> FLAG_OF_ZIMBABWE = REGISTRY.register("flag_of_zimbabwe", () -> new FlagOfZimbabweBlock());
	/**
	 * Declaration order only sets the order in which entries are handed to the registry; it does
	 * not change any id. Entries can be regrouped or moved without affecting saved worlds, as long
	 * as REGISTRY stays first.
	 */
	public static final RegistryObject<Block> FLAG_OF_AFRICAN_UNION = REGISTRY.register("flag_of_african_union", () -> new FlagOfAfricanUnionBlock());
	public static final RegistryObject<Block> FLAG_OF_ARAB_LEAGUE = REGISTRY.register("flag_of_arab_league", () -> new FlagOfArabLeagueBlock());
	public static final RegistryObject<Block> FLAG_OF_ASEAN = REGISTRY.register("flag_of_asean", () -> new FlagOfASEANBlock());
	public static final RegistryObject<Block> FLAG_OF_BENELUX = REGISTRY.register("flag_of_benelux", () -> new FlagOfBeneluxBlock());
	public static final RegistryObject<Block> FLAG_OF_CIS = REGISTRY.register("flag_of_cis", () -> new FlagOfCISBlock());
	public static final RegistryObject<Block> FLAG_OF_COMMONWEALTH_NATIONS = REGISTRY.register("flag_of_commonwealth_nations", () -> new FlagOfCommonwealthNationsBlock());
	public static final RegistryObject<Block> FLAG_OF_EARTH = REGISTRY.register("flag_of_earth", () -> new FlagOfEarthBlock());
	public static final RegistryObject<Block> FLAG_OF_EUROPEAN_UNION = REGISTRY.register("flag_of_european_union", () -> new FlagOfEuropeanUnionBlock());
	public static final RegistryObject<Block> FLAG_OF_FIAV = REGISTRY.register("flag_of_fiav", () -> new FlagOfFIAVBlock());
	public static final RegistryObject<Block> FLAG_OF_FLAGS_THAT_REPRESENT = REGISTRY.register("flag_of_flags_that_represent", () -> new FlagOfFlagsThatRepresentBlock());
	public static final RegistryObject<Block> FLAG_OF_FLAGS_THAT_REPRESENT_VAR = REGISTRY.register("flag_of_flags_that_represent_var", () -> new FlagOfFlagsThatRepresentVarBlock());
	/**
	 * Digit suffixes are part of the path. This id is "flag_of_flags_that_represent_var_2", and
	 * its asset files must use that exact name, including the underscore before the 2.
	 */
	public static final RegistryObject<Block> FLAG_OF_FLAGS_THAT_REPRESENT_VAR_2 = REGISTRY.register("flag_of_flags_that_represent_var_2", () -> new FlagOfFlagsThatRepresentVar2Block());
	public static final RegistryObject<Block> FLAG_OF_FLAGS_OF_THE_WORLD = REGISTRY.register("flag_of_flags_of_the_world", () -> new FlagOfFlagsOfTheWorldBlock());
	public static final RegistryObject<Block> FLAG_OF_OTS = REGISTRY.register("flag_of_ots", () -> new FlagOfOTSBlock());
	public static final RegistryObject<Block> FLAG_OF_UNITED_NATIONS = REGISTRY.register("flag_of_united_nations", () -> new FlagOfUnitedNationsBlock());
	public static final RegistryObject<Block> FLAG_OF_LIHOU = REGISTRY.register("flag_of_lihou", () -> new FlagOfLihouBlock());
	public static final RegistryObject<Block> FLAG_OF_BRITISH_ANTARCTIC_TERRITORY_STATE = REGISTRY.register("flag_of_british_antarctic_territory_state", () -> new FlagOfBritishAntarcticTerritoryStateBlock());
	public static final RegistryObject<Block> FLAG_OF_JERSEY_STATE = REGISTRY.register("flag_of_jersey_state", () -> new FlagOfJerseyStateBlock());
	public static final RegistryObject<Block> FLAG_OF_ACEH = REGISTRY.register("flag_of_aceh", () -> new FlagOfAcehBlock());
	public static final RegistryObject<Block> FLAG_OF_BAKASSI = REGISTRY.register("flag_of_bakassi", () -> new FlagOfBakassiBlock());
	public static final RegistryObject<Block> FLAG_OF_BANGSAMORO = REGISTRY.register("flag_of_bangsamoro", () -> new FlagOfBangsamoroBlock());
	public static final RegistryObject<Block> FLAG_OF_KHALISTAN = REGISTRY.register("flag_of_khalistan", () -> new FlagOfKhalistanBlock());
	public static final RegistryObject<Block> FLAG_OF_LOGONE = REGISTRY.register("flag_of_logone", () -> new FlagOfLogoneBlock());
	public static final RegistryObject<Block> FLAG_OF_MOMBASA_REPUBLIC = REGISTRY.register("flag_of_mombasa_republic", () -> new FlagOfMombasaRepublicBlock());
	public static final RegistryObject<Block> FLAG_OF_NAGALIM = REGISTRY.register("flag_of_nagalim", () -> new FlagOfNagalimBlock());
	public static final RegistryObject<Block> FLAG_OF_NEVIS = REGISTRY.register("flag_of_nevis", () -> new FlagOfNevisBlock());
	public static final RegistryObject<Block> FLAG_OF_NIGER_DELTA_REPUBLIC = REGISTRY.register("flag_of_niger_delta_republic", () -> new FlagOfNigerDeltaRepublicBlock());
	public static final RegistryObject<Block> FLAG_OF_NIGER_DELTA_REPUBLIC_VAR = REGISTRY.register("flag_of_niger_delta_republic_var", () -> new FlagOfNigerDeltaRepublicVarBlock());
	public static final RegistryObject<Block> FLAG_OF_SEALAND = REGISTRY.register("flag_of_sealand", () -> new FlagOfSealandBlock());
	public static final RegistryObject<Block> FLAG_OF_SOUTH_KORDOFAN = REGISTRY.register("flag_of_south_kordofan", () -> new FlagOfSouthKordofanBlock());
	public static final RegistryObject<Block> FLAG_OF_WESTERN_TOGOLAND = REGISTRY.register("flag_of_western_togoland", () -> new FlagOfWesternTogolandBlock());
	public static final RegistryObject<Block> FLAG_OF_ZANZIBAR = REGISTRY.register("flag_of_zanzibar", () -> new FlagOfZanzibarBlock());
	public static final RegistryObject<Block> FLAG_OF_ALABAMA = REGISTRY.register("flag_of_alabama", () -> new FlagOfAlabamaBlock());
	public static final RegistryObject<Block> FLAG_OF_ALASKA = REGISTRY.register("flag_of_alaska", () -> new FlagOfAlaskaBlock());
	public static final RegistryObject<Block> FLAG_OF_ARIZONA = REGISTRY.register("flag_of_arizona", () -> new FlagOfArizonaBlock());
	public static final RegistryObject<Block> FLAG_OF_ARKANSAS = REGISTRY.register("flag_of_arkansas", () -> new FlagOfArkansasBlock());
	public static final RegistryObject<Block> FLAG_OF_CALIFORNIA = REGISTRY.register("flag_of_california", () -> new FlagOfCaliforniaBlock());
	public static final RegistryObject<Block> FLAG_OF_COLORADO = REGISTRY.register("flag_of_colorado", () -> new FlagOfColoradoBlock());
	public static final RegistryObject<Block> FLAG_OF_CONNECTICUT = REGISTRY.register("flag_of_connecticut", () -> new FlagOfConnecticutBlock());
	public static final RegistryObject<Block> FLAG_OF_DELAWARE = REGISTRY.register("flag_of_delaware", () -> new FlagOfDelawareBlock());
	public static final RegistryObject<Block> FLAG_OF_FLORIDA = REGISTRY.register("flag_of_florida", () -> new FlagOfFloridaBlock());
}
