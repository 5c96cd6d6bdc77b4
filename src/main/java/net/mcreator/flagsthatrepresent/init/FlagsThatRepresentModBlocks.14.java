package net.mcreator.flagsthatrepresent.init;

import net.mcreator.flagsthatrepresent.block.AlfaFlagBlock;
import net.mcreator.flagsthatrepresent.block.BravoFlagBlock;
import net.mcreator.flagsthatrepresent.block.CharlieFlagBlock;
import net.mcreator.flagsthatrepresent.block.DeltaFlagBlock;
import net.mcreator.flagsthatrepresent.block.EchoFlagBlock;
import net.mcreator.flagsthatrepresent.block.EightICSFlagBlock;
import net.mcreator.flagsthatrepresent.block.EightNATOFlagBlock;
import net.mcreator.flagsthatrepresent.block.FirstSubstituteFlagBlock;
import net.mcreator.flagsthatrepresent.block.FiveICSFlagBlock;
import net.mcreator.flagsthatrepresent.block.FiveNATOFlagBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfArgentineConfederationBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBanskaBystricaRegionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBratislavaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBratislavaRegionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBrazilEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfBrazilUnitedStatesBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfCyprusKingdomBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfEdessaCountyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfGermanyAlliedOccupationBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfHonduras2022Block;
import net.mcreator.flagsthatrepresent.block.FlagOfJabalShammarEmirateBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKoreaPeoplesRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfKosiceRegionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfLibya1977Block;
import net.mcreator.flagsthatrepresent.block.FlagOfLibyaNavalBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfListenbourgBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfNitraRegionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfOttomanSyriaBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPhilippinesFourthRepublicBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfPresovRegionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSanEscobarBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSeljukGreatEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfSyria1980Block;
import net.mcreator.flagsthatrepresent.block.FlagOfTrebizondEmpireBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTrencinRegionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTripoliCountyBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfTrnavaRegionBlock;
import net.mcreator.flagsthatrepresent.block.FlagOfZilinaRegionBlock;
import net.mcreator.flagsthatrepresent.block.FourICSFlagBlock;
import net.mcreator.flagsthatrepresent.block.FourNATOFlagBlock;
import net.mcreator.flagsthatrepresent.block.FoxtrotFlagBlock;
import net.mcreator.flagsthatrepresent.block.GolfFlagBlock;
import net.mcreator.flagsthatrepresent.block.HotelFlagBlock;
import net.mcreator.flagsthatrepresent.block.IndiaFlagBlock;
import net.mcreator.flagsthatrepresent.block.JuliettFlagBlock;
import net.mcreator.flagsthatrepresent.block.KiloFlagBlock;
import net.mcreator.flagsthatrepresent.block.LimaFlagBlock;
import net.mcreator.flagsthatrepresent.block.MikeFlagBlock;
import net.mcreator.flagsthatrepresent.block.NineICSFlagBlock;
import net.mcreator.flagsthatrepresent.block.NineNATOFlagBlock;
import net.mcreator.flagsthatrepresent.block.NovemberFlagBlock;
import net.mcreator.flagsthatrepresent.block.OneICSFlagBlock;
import net.mcreator.flagsthatrepresent.block.OneNATOFlagBlock;
import net.mcreator.flagsthatrepresent.block.OscarFlagBlock;
import net.mcreator.flagsthatrepresent.block.PapaFlagBlock;
import net.mcreator.flagsthatrepresent.block.QuebecFlagBlock;
import net.mcreator.flagsthatrepresent.block.RomeoFlagBlock;
import net.mcreator.flagsthatrepresent.block.SecondSubstituteFlagBlock;
import net.mcreator.flagsthatrepresent.block.SevenICSFlagBlock;
import net.mcreator.flagsthatrepresent.block.SevenNATOFlagBlock;
import net.mcreator.flagsthatrepresent.block.SierraFlagBlock;
import net.mcreator.flagsthatrepresent.block.SixICSFlagBlock;
import net.mcreator.flagsthatrepresent.block.SixNATOFlagBlock;
import net.mcreator.flagsthatrepresent.block.TangoFlagBlock;
import net.mcreator.flagsthatrepresent.block.ThirdSubstituteFlagBlock;
import net.mcreator.flagsthatrepresent.block.ThreeICSFlagBlock;
import net.mcreator.flagsthatrepresent.block.ThreeNATOFlagBlock;
import net.mcreator.flagsthatrepresent.block.TwoICSFlagBlock;
import net.mcreator.flagsthatrepresent.block.TwoNATOFlagBlock;
import net.mcreator.flagsthatrepresent.block.UniformFlagBlock;
import net.mcreator.flagsthatrepresent.block.VictorFlagBlock;
import net.mcreator.flagsthatrepresent.block.WhiskeyFlagBlock;
import net.mcreator.flagsthatrepresent.block.XrayFlagBlock;
import net.mcreator.flagsthatrepresent.block.YankeeFlagBlock;
import net.mcreator.flagsthatrepresent.block.ZeroICSFlagBlock;
import net.mcreator.flagsthatrepresent.block.ZeroNATOFlagBlock;
import net.mcreator.flagsthatrepresent.block.ZuluFlagBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holder for every block this mod adds. Each constant is a handle that resolves after
 * registration, not a Block instance. Static initializers run in textual order, so REGISTRY has to
 * stay declared above the first register call.
 */
public class FlagsThatRepresentModBlocks {
	/**
	 * Every entry below is a deferred request. The suppliers run only when Forge fires the block
	 * registry event, after this register has been added to the mod event bus. Calling get() on
	 * any of these RegistryObjects before that event throws, so nothing may read a block out of
	 * these fields while the class is still loading. The namespace string must match the mod id,
	 * because each block's full id becomes "flags_that_represent:" followed by the name given to
	 * register.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "flags_that_represent");
	/**
	 * The string is the id the game saves, not the field name. It must be a lowercase resource
	 * path made only of a-z, 0-9, underscore, dot, dash or slash; an uppercase letter or a space
	 * is rejected. Renaming it changes the id, so blocks already placed under the old id in
	 * existing worlds no longer map to this block. Registering the same string twice on this
	 * register throws at the second call.
	 */
	public static final RegistryObject<Block> FLAG_OF_ARGENTINE_CONFEDERATION = REGISTRY.register("flag_of_argentine_confederation", FlagOfArgentineConfederationBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BRAZIL_EMPIRE = REGISTRY.register("flag_of_brazil_empire", FlagOfBrazilEmpireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BRAZIL_UNITED_STATES = REGISTRY.register("flag_of_brazil_united_states", FlagOfBrazilUnitedStatesBlock::new);
	public static final RegistryObject<Block> FLAG_OF_CYPRUS_KINGDOM = REGISTRY.register("flag_of_cyprus_kingdom", FlagOfCyprusKingdomBlock::new);
	public static final RegistryObject<Block> FLAG_OF_EDESSA_COUNTY = REGISTRY.register("flag_of_edessa_county", FlagOfEdessaCountyBlock::new);
	public static final RegistryObject<Block> FLAG_OF_GERMANY_ALLIED_OCCUPATION = REGISTRY.register("flag_of_germany_allied_occupation", FlagOfGermanyAlliedOccupationBlock::new);
	/**
	 * Digits are valid in a resource path, so "flag_of_honduras_2022" is accepted as it stands.
	 * The field name follows the same mapping as the rest: the id in upper snake case.
	 */
	public static final RegistryObject<Block> FLAG_OF_HONDURAS_2022 = REGISTRY.register("flag_of_honduras_2022", FlagOfHonduras2022Block::new);
	public static final RegistryObject<Block> FLAG_OF_JABAL_SHAMMAR_EMIRATE = REGISTRY.register("flag_of_jabal_shammar_emirate", FlagOfJabalShammarEmirateBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KOREA_PEOPLES_REPUBLIC = REGISTRY.register("flag_of_korea_peoples_republic", FlagOfKoreaPeoplesRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LIBYA_1977 = REGISTRY.register("flag_of_libya_1977", FlagOfLibya1977Block::new);
	public static final RegistryObject<Block> FLAG_OF_OTTOMAN_SYRIA = REGISTRY.register("flag_of_ottoman_syria", FlagOfOttomanSyriaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PHILIPPINES_FOURTH_REPUBLIC = REGISTRY.register("flag_of_philippines_fourth_republic", FlagOfPhilippinesFourthRepublicBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SELJUK_GREAT_EMPIRE = REGISTRY.register("flag_of_seljuk_great_empire", FlagOfSeljukGreatEmpireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SYRIA_1980 = REGISTRY.register("flag_of_syria_1980", FlagOfSyria1980Block::new);
	public static final RegistryObject<Block> FLAG_OF_TREBIZOND_EMPIRE = REGISTRY.register("flag_of_trebizond_empire", FlagOfTrebizondEmpireBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TRIPOLI_COUNTY = REGISTRY.register("flag_of_tripoli_county", FlagOfTripoliCountyBlock::new);
	/**
	 * The field name and the id string are tied together only by convention. Editing one without
	 * the other still compiles and still registers, but code and data that look the block up by id
	 * will then disagree with the name used in Java.
	 */
	public static final RegistryObject<Block> FLAG_OF_BANSKA_BYSTRICA_REGION = REGISTRY.register("flag_of_banska_bystrica_region", FlagOfBanskaBystricaRegionBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BRATISLAVA = REGISTRY.register("flag_of_bratislava", FlagOfBratislavaBlock::new);
	public static final RegistryObject<Block> FLAG_OF_BRATISLAVA_REGION = REGISTRY.register("flag_of_bratislava_region", FlagOfBratislavaRegionBlock::new);
	public static final RegistryObject<Block> FLAG_OF_KOSICE_REGION = REGISTRY.register("flag_of_kosice_region", FlagOfKosiceRegionBlock::new);
	public static final RegistryObject<Block> FLAG_OF_NITRA_REGION = REGISTRY.register("flag_of_nitra_region", FlagOfNitraRegionBlock::new);
	public static final RegistryObject<Block> FLAG_OF_PRESOV_REGION = REGISTRY.register("flag_of_presov_region", FlagOfPresovRegionBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TRENCIN_REGION = REGISTRY.register("flag_of_trencin_region", FlagOfTrencinRegionBlock::new);
	public static final RegistryObject<Block> FLAG_OF_TRNAVA_REGION = REGISTRY.register("flag_of_trnava_region", FlagOfTrnavaRegionBlock::new);
	public static final RegistryObject<Block> FLAG_OF_ZILINA_REGION = REGISTRY.register("flag_of_zilina_region", FlagOfZilinaRegionBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LISTENBOURG = REGISTRY.register("flag_of_listenbourg", FlagOfListenbourgBlock::new);
	public static final RegistryObject<Block> FLAG_OF_SAN_ESCOBAR = REGISTRY.register("flag_of_san_escobar", FlagOfSanEscobarBlock::new);
	public static final RegistryObject<Block> FLAG_OF_LIBYA_NAVAL = REGISTRY.register("flag_of_libya_naval", FlagOfLibyaNavalBlock::new);
	/**
	 * Method references keep construction lazy. Forge calls each supplier once, at registration
	 * time, so no block object exists at class load. Each supplier must build a fresh instance,
	 * because one Block object cannot be registered under two names.
	 */
	public static final RegistryObject<Block> ALFA_FLAG = REGISTRY.register("alfa_flag", AlfaFlagBlock::new);
	public static final RegistryObject<Block> BRAVO_FLAG = REGISTRY.register("bravo_flag", BravoFlagBlock::new);
	public static final RegistryObject<Block> CHARLIE_FLAG = REGISTRY.register("charlie_flag", CharlieFlagBlock::new);
	public static final RegistryObject<Block> DELTA_FLAG = REGISTRY.register("delta_flag", DeltaFlagBlock::new);
	public static final RegistryObject<Block> ECHO_FLAG = REGISTRY.register("echo_flag", EchoFlagBlock::new);
	public static final RegistryObject<Block> FOXTROT_FLAG = REGISTRY.register("foxtrot_flag", FoxtrotFlagBlock::new);
	public static final RegistryObject<Block> GOLF_FLAG = REGISTRY.register("golf_flag", GolfFlagBlock::new);
	public static final RegistryObject<Block> HOTEL_FLAG = REGISTRY.register("hotel_flag", HotelFlagBlock::new);
	public static final RegistryObject<Block> INDIA_FLAG = REGISTRY.register("india_flag", IndiaFlagBlock::new);
	public static final RegistryObject<Block> JULIETT_FLAG = REGISTRY.register("juliett_flag", JuliettFlagBlock::new);
	public static final RegistryObject<Block> KILO_FLAG = REGISTRY.register("kilo_flag", KiloFlagBlock::new);
	public static final RegistryObject<Block> LIMA_FLAG = REGISTRY.register("lima_flag", LimaFlagBlock::new);
	public static final RegistryObject<Block> MIKE_FLAG = REGISTRY.register("mike_flag", MikeFlagBlock::new);
	public static final RegistryObject<Block> NOVEMBER_FLAG = REGISTRY.register("november_flag", NovemberFlagBlock::new);
	public static final RegistryObject<Block> OSCAR_FLAG = REGISTRY.register("oscar_flag", OscarFlagBlock::new);
	public static final RegistryObject<Block> PAPA_FLAG = REGISTRY.register("papa_flag", PapaFlagBlock::new);
	public static final RegistryObject<Block> QUEBEC_FLAG = REGISTRY.register("quebec_flag", QuebecFlagBlock::new);
	public static final RegistryObject<Block> ROMEO_FLAG = REGISTRY.register("romeo_flag", RomeoFlagBlock::new);
	public static final RegistryObject<Block> SIERRA_FLAG = REGISTRY.register("sierra_flag", SierraFlagBlock::new);
	public static final RegistryObject<Block> TANGO_FLAG = REGISTRY.register("tango_flag", TangoFlagBlock::new);
	public static final RegistryObject<Block> UNIFORM_FLAG = REGISTRY.register("uniform_flag", UniformFlagBlock::new);
	public static final RegistryObject<Block> VICTOR_FLAG = REGISTRY.register("victor_flag", VictorFlagBlock::new);
	public static final RegistryObject<Block> WHISKEY_FLAG = REGISTRY.register("whiskey_flag", WhiskeyFlagBlock::new);
	/**
	 * The id is "xray_flag", with no separator, matching the class name XrayFlagBlock. Anything
	 * that refers to this block by id has to use this exact spelling.
	 */
	public static final RegistryObject<Block> XRAY_FLAG = REGISTRY.register("xray_flag", XrayFlagBlock::new);
	public static final RegistryObject<Block> YANKEE_FLAG = REGISTRY.register("yankee_flag", YankeeFlagBlock::new);
	public static final RegistryObject<Block> ZULU_FLAG = REGISTRY.register("zulu_flag", ZuluFlagBlock::new);
	/**
	 * From here on the digit flags come in pairs, one NATO and one ICS block per digit, running
	 * from zero through nine. The order of register calls only sets the order in which entries are
	 * handed to the registry. Saved worlds store blocks by id, so entries can be moved without
	 * affecting existing worlds, as long as each string stays unchanged.
	 */
	public static final RegistryObject<Block> ZERO_NATO_FLAG = REGISTRY.register("zero_nato_flag", ZeroNATOFlagBlock::new);
	public static final RegistryObject<Block> ZERO_ICS_FLAG = REGISTRY.register("zero_ics_flag", ZeroICSFlagBlock::new);
	public static final RegistryObject<Block> ONE_NATO_FLAG = REGISTRY.register("one_nato_flag", OneNATOFlagBlock::new);
	public static final RegistryObject<Block> ONE_ICS_FLAG = REGISTRY.register("one_ics_flag", OneICSFlagBlock::new);
	public static final RegistryObject<Block> TWO_NATO_FLAG = REGISTRY.register("two_nato_flag", TwoNATOFlagBlock::new);
	public static final RegistryObject<Block> TWO_ICS_FLAG = REGISTRY.register("two_ics_flag", TwoICSFlagBlock::new);
	public static final RegistryObject<Block> THREE_NATO_FLAG = REGISTRY.register("three_nato_flag", ThreeNATOFlagBlock::new);
	public static final RegistryObject<Block> THREE_ICS_FLAG = REGISTRY.register("three_ics_flag", ThreeICSFlagBlock::new);
	public static final RegistryObject<Block> FOUR_NATO_FLAG = REGISTRY.register("four_nato_flag", FourNATOFlagBlock::new);
	public static final RegistryObject<Block> FOUR_ICS_FLAG = REGISTRY.register("four_ics_flag", FourICSFlagBlock::new);
	public static final RegistryObject<Block> FIVE_NATO_FLAG = REGISTRY.register("five_nato_flag", FiveNATOFlagBlock::new);
	public static final RegistryObject<Block> FIVE_ICS_FLAG = REGISTRY.register("five_ics_flag", FiveICSFlagBlock::new);
	public static final RegistryObject<Block> SIX_NATO_FLAG = REGISTRY.register("six_nato_flag", SixNATOFlagBlock::new);
	public static final RegistryObject<Block> SIX_ICS_FLAG = REGISTRY.register("six_ics_flag", SixICSFlagBlock::new);
	public static final RegistryObject<Block> SEVEN_NATO_FLAG = REGISTRY.register("seven_nato_flag", SevenNATOFlagBlock::new);
	public static final RegistryObject<Block> SEVEN_ICS_FLAG = REGISTRY.register("seven_ics_flag", SevenICSFlagBlock::new);
	public static final RegistryObject<Block> EIGHT_NATO_FLAG = REGISTRY.register("eight_nato_flag", EightNATOFlagBlock::new);
	public static final RegistryObject<Block> EIGHT_ICS_FLAG = REGISTRY.register("eight_ics_flag", EightICSFlagBlock::new);
	public static final RegistryObject<Block> NINE_NATO_FLAG = REGISTRY.register("nine_nato_flag", NineNATOFlagBlock::new);
	public static final RegistryObject<Block> NINE_ICS_FLAG = REGISTRY.register("nine_ics_flag", NineICSFlagBlock::new);
	/**
	 * The three substitute flags close the list. Adding a block means one more register call with
	 * an id not yet used on this register, plus the import of its class. Registering it in any
	 * other register would place it under a different namespace.
	 */
	public static final RegistryObject<Block> FIRST_SUBSTITUTE_FLAG = REGISTRY.register("first_substitute_flag", FirstSubstituteFlagBlock::new);
	public static final RegistryObject<Block> SECOND_SUBSTITUTE_FLAG = REGISTRY.register("second_substitute_flag", SecondSubstituteFlagBlock::new);
	public static final RegistryObject<Block> THIRD_SUBSTITUTE_FLAG = REGISTRY.register("third_substitute_flag", ThirdSubstituteFlagBlock::new);
}
