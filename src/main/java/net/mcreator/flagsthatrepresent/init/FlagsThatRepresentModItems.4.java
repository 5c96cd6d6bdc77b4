package net.mcreator.flagsthatrepresent.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

// Registers the block items for the flag blocks.
public class FlagsThatRepresentModItems {
	/**
	 * This field must stay above every field below it. Static fields initialize in textual order,
	 * and block(...) registers into REGISTRY, which would still be null if it were declared later.
	 * Nothing is created until this register is attached to the mod event bus, so until then the
	 * RegistryObjects below are handles with no item behind them. Every item here lands in the
	 * flags_that_represent namespace.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "flags_that_represent");
	/**
	 * Reading FlagsThatRepresentModBlocks here triggers that class's static initialization, so its
	 * RegistryObject handles exist before these items refer to them, though the blocks themselves
	 * are not registered yet. Adding a flag takes a block field in that class and a matching line
	 * here. A block left out of this list has no item form, so it cannot sit in an inventory or be
	 * placed from one.
	 */
	public static final RegistryObject<Item> FLAG_OF_YORKSHIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_YORKSHIRE);
	public static final RegistryObject<Item> FLAG_OF_ABERDEEN = block(FlagsThatRepresentModBlocks.FLAG_OF_ABERDEEN);
	public static final RegistryObject<Item> FLAG_OF_ABERDEENSHIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_ABERDEENSHIRE);
	public static final RegistryObject<Item> FLAG_OF_ANGUS = block(FlagsThatRepresentModBlocks.FLAG_OF_ANGUS);
	public static final RegistryObject<Item> FLAG_OF_BANFFSHIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_BANFFSHIRE);
	public static final RegistryObject<Item> FLAG_OF_BARRA = block(FlagsThatRepresentModBlocks.FLAG_OF_BARRA);
	public static final RegistryObject<Item> FLAG_OF_BERWICKSHIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_BERWICKSHIRE);
	public static final RegistryObject<Item> FLAG_OF_CAITHNESS = block(FlagsThatRepresentModBlocks.FLAG_OF_CAITHNESS);
	public static final RegistryObject<Item> FLAG_OF_DUNBARTONSHIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_DUNBARTONSHIRE);
	public static final RegistryObject<Item> FLAG_OF_DUNDEE = block(FlagsThatRepresentModBlocks.FLAG_OF_DUNDEE);
	public static final RegistryObject<Item> FLAG_OF_EAST_LOTHIAN = block(FlagsThatRepresentModBlocks.FLAG_OF_EAST_LOTHIAN);
	public static final RegistryObject<Item> FLAG_OF_EDINBURGH = block(FlagsThatRepresentModBlocks.FLAG_OF_EDINBURGH);
	public static final RegistryObject<Item> FLAG_OF_GLASGOW = block(FlagsThatRepresentModBlocks.FLAG_OF_GLASGOW);
	public static final RegistryObject<Item> FLAG_OF_GREAT_BERNERA = block(FlagsThatRepresentModBlocks.FLAG_OF_GREAT_BERNERA);
	public static final RegistryObject<Item> FLAG_OF_ISLE_OF_GIGHA = block(FlagsThatRepresentModBlocks.FLAG_OF_ISLE_OF_GIGHA);
	public static final RegistryObject<Item> FLAG_OF_ISLE_OF_SKYE = block(FlagsThatRepresentModBlocks.FLAG_OF_ISLE_OF_SKYE);
	public static final RegistryObject<Item> FLAG_OF_KIRKCUDBRIGHTSHIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_KIRKCUDBRIGHTSHIRE);
	public static final RegistryObject<Item> FLAG_OF_MORAYSHIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_MORAYSHIRE);
	public static final RegistryObject<Item> FLAG_OF_ORKNEY = block(FlagsThatRepresentModBlocks.FLAG_OF_ORKNEY);
	public static final RegistryObject<Item> FLAG_OF_OUTER_HEBRIDES = block(FlagsThatRepresentModBlocks.FLAG_OF_OUTER_HEBRIDES);
	public static final RegistryObject<Item> FLAG_OF_PEEBLESSHIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_PEEBLESSHIRE);
	public static final RegistryObject<Item> FLAG_OF_PERTH_SCT = block(FlagsThatRepresentModBlocks.FLAG_OF_PERTH_SCT);
	public static final RegistryObject<Item> FLAG_OF_ROXBURGHSHIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_ROXBURGHSHIRE);
	public static final RegistryObject<Item> FLAG_OF_SELKIRKSHIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_SELKIRKSHIRE);
	public static final RegistryObject<Item> FLAG_OF_SHETLAND = block(FlagsThatRepresentModBlocks.FLAG_OF_SHETLAND);
	public static final RegistryObject<Item> FLAG_OF_SOUTH_LANARKSHIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_SOUTH_LANARKSHIRE);
	public static final RegistryObject<Item> FLAG_OF_SOUTH_UIST = block(FlagsThatRepresentModBlocks.FLAG_OF_SOUTH_UIST);
	public static final RegistryObject<Item> FLAG_OF_SUTHERLAND = block(FlagsThatRepresentModBlocks.FLAG_OF_SUTHERLAND);
	public static final RegistryObject<Item> FLAG_OF_TIREE = block(FlagsThatRepresentModBlocks.FLAG_OF_TIREE);
	public static final RegistryObject<Item> FLAG_OF_WEST_LOTHIAN = block(FlagsThatRepresentModBlocks.FLAG_OF_WEST_LOTHIAN);
	public static final RegistryObject<Item> FLAG_OF_WIGTOWNSHIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_WIGTOWNSHIRE);
	public static final RegistryObject<Item> FLAG_OF_ANGLESEY = block(FlagsThatRepresentModBlocks.FLAG_OF_ANGLESEY);
	public static final RegistryObject<Item> FLAG_OF_BRECKNOCKSHIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_BRECKNOCKSHIRE);
	public static final RegistryObject<Item> FLAG_OF_CAERNARFONSHIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_CAERNARFONSHIRE);
	public static final RegistryObject<Item> FLAG_OF_CARDIFF = block(FlagsThatRepresentModBlocks.FLAG_OF_CARDIFF);
	public static final RegistryObject<Item> FLAG_OF_CEREDIGION = block(FlagsThatRepresentModBlocks.FLAG_OF_CEREDIGION);
	public static final RegistryObject<Item> FLAG_OF_CARMARTHENSHIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_CARMARTHENSHIRE);
	public static final RegistryObject<Item> FLAG_OF_DENBIGHSHIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_DENBIGHSHIRE);
	public static final RegistryObject<Item> FLAG_OF_FLINTSHIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_FLINTSHIRE);
	public static final RegistryObject<Item> FLAG_OF_GLAMORGAN = block(FlagsThatRepresentModBlocks.FLAG_OF_GLAMORGAN);
	public static final RegistryObject<Item> FLAG_OF_MERIONETHSHIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_MERIONETHSHIRE);
	public static final RegistryObject<Item> FLAG_OF_MONMOUTHSHIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_MONMOUTHSHIRE);
	public static final RegistryObject<Item> FLAG_OF_MONTGOMERYSHIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_MONTGOMERYSHIRE);
	/**
	 * The _VAR and _VAR_2 entries are separate blocks with their own ids, so each needs its own
	 * item line and gets its own registry name.
	 */
	public static final RegistryObject<Item> FLAG_OF_MONTGOMERYSHIRE_VAR = block(FlagsThatRepresentModBlocks.FLAG_OF_MONTGOMERYSHIRE_VAR);
	public static final RegistryObject<Item> FLAG_OF_PEMBROKESHIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_PEMBROKESHIRE);
	public static final RegistryObject<Item> FLAG_OF_RADNORSHIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_RADNORSHIRE);
	public static final RegistryObject<Item> FLAG_OF_RADNORSHIRE_VAR = block(FlagsThatRepresentModBlocks.FLAG_OF_RADNORSHIRE_VAR);
	public static final RegistryObject<Item> FLAG_OF_RADNORSHIRE_VAR_2 = block(FlagsThatRepresentModBlocks.FLAG_OF_RADNORSHIRE_VAR_2);
	public static final RegistryObject<Item> FLAG_OF_ST_ASAPH = block(FlagsThatRepresentModBlocks.FLAG_OF_ST_ASAPH);
	public static final RegistryObject<Item> FLAG_OF_ARMAGH = block(FlagsThatRepresentModBlocks.FLAG_OF_ARMAGH);
	public static final RegistryObject<Item> FLAG_OF_BELFAST = block(FlagsThatRepresentModBlocks.FLAG_OF_BELFAST);
	public static final RegistryObject<Item> FLAG_OF_BRAY = block(FlagsThatRepresentModBlocks.FLAG_OF_BRAY);
	public static final RegistryObject<Item> FLAG_OF_CASTLEBAR = block(FlagsThatRepresentModBlocks.FLAG_OF_CASTLEBAR);
	public static final RegistryObject<Item> FLAG_OF_CONNACHT = block(FlagsThatRepresentModBlocks.FLAG_OF_CONNACHT);
	public static final RegistryObject<Item> FLAG_OF_CORK = block(FlagsThatRepresentModBlocks.FLAG_OF_CORK);
	public static final RegistryObject<Item> FLAG_OF_DERRY = block(FlagsThatRepresentModBlocks.FLAG_OF_DERRY);
	public static final RegistryObject<Item> FLAG_OF_DROGHEDA = block(FlagsThatRepresentModBlocks.FLAG_OF_DROGHEDA);
	public static final RegistryObject<Item> FLAG_OF_DUBLIN = block(FlagsThatRepresentModBlocks.FLAG_OF_DUBLIN);
	public static final RegistryObject<Item> FLAG_OF_DUN_LAOGHAIRE_RATHDOWN = block(FlagsThatRepresentModBlocks.FLAG_OF_DUN_LAOGHAIRE_RATHDOWN);
	public static final RegistryObject<Item> FLAG_OF_FOUR_PROVINCES = block(FlagsThatRepresentModBlocks.FLAG_OF_FOUR_PROVINCES);
	public static final RegistryObject<Item> FLAG_OF_LEINSTER = block(FlagsThatRepresentModBlocks.FLAG_OF_LEINSTER);
	public static final RegistryObject<Item> FLAG_OF_LISBURN = block(FlagsThatRepresentModBlocks.FLAG_OF_LISBURN);
	public static final RegistryObject<Item> FLAG_OF_MUNSTER = block(FlagsThatRepresentModBlocks.FLAG_OF_MUNSTER);
	public static final RegistryObject<Item> FLAG_OF_NEWRY = block(FlagsThatRepresentModBlocks.FLAG_OF_NEWRY);
	public static final RegistryObject<Item> FLAG_OF_THURLES = block(FlagsThatRepresentModBlocks.FLAG_OF_THURLES);
	public static final RegistryObject<Item> FLAG_OF_TULLAMORE = block(FlagsThatRepresentModBlocks.FLAG_OF_TULLAMORE);
	public static final RegistryObject<Item> FLAG_OF_ULSTER = block(FlagsThatRepresentModBlocks.FLAG_OF_ULSTER);
	public static final RegistryObject<Item> FLAG_OF_GROUVILLE = block(FlagsThatRepresentModBlocks.FLAG_OF_GROUVILLE);
	public static final RegistryObject<Item> FLAG_OF_SAINT_BRELADE = block(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_BRELADE);
	public static final RegistryObject<Item> FLAG_OF_SAINT_CLEMENT = block(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_CLEMENT);
	public static final RegistryObject<Item> FLAG_OF_SAINT_HELIER = block(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_HELIER);
	public static final RegistryObject<Item> FLAG_OF_SAINT_JOHN = block(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_JOHN);
	public static final RegistryObject<Item> FLAG_OF_SAINT_LAWRENCE = block(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_LAWRENCE);
	public static final RegistryObject<Item> FLAG_OF_SAINT_MARTIN_JE = block(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_MARTIN_JE);
	public static final RegistryObject<Item> FLAG_OF_SAINT_MARY = block(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_MARY);
	public static final RegistryObject<Item> FLAG_OF_SAINT_OUEN = block(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_OUEN);
	public static final RegistryObject<Item> FLAG_OF_SAINT_PETER = block(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_PETER);
	public static final RegistryObject<Item> FLAG_OF_SAINT_SAVIOUR = block(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_SAVIOUR);
	public static final RegistryObject<Item> FLAG_OF_TRINITY = block(FlagsThatRepresentModBlocks.FLAG_OF_TRINITY);
	public static final RegistryObject<Item> FLAG_OF_CASTEL = block(FlagsThatRepresentModBlocks.FLAG_OF_CASTEL);
	public static final RegistryObject<Item> FLAG_OF_FOREST = block(FlagsThatRepresentModBlocks.FLAG_OF_FOREST);
	public static final RegistryObject<Item> FLAG_OF_SAINT_ANDREW = block(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_ANDREW);
	public static final RegistryObject<Item> FLAG_OF_SAINT_MARTIN_GG = block(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_MARTIN_GG);
	public static final RegistryObject<Item> FLAG_OF_SAINT_PETER_GG = block(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_PETER_GG);
	public static final RegistryObject<Item> FLAG_OF_SAINT_PETER_PORT = block(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_PETER_PORT);
	public static final RegistryObject<Item> FLAG_OF_SAINT_SAMPSON = block(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_SAMPSON);
	public static final RegistryObject<Item> FLAG_OF_SAINT_SAVIOUR_GG = block(FlagsThatRepresentModBlocks.FLAG_OF_SAINT_SAVIOUR_GG);
	public static final RegistryObject<Item> FLAG_OF_TORTEVAL = block(FlagsThatRepresentModBlocks.FLAG_OF_TORTEVAL);
	public static final RegistryObject<Item> FLAG_OF_VALE = block(FlagsThatRepresentModBlocks.FLAG_OF_VALE);
	public static final RegistryObject<Item> FLAG_OF_DOUGLAS = block(FlagsThatRepresentModBlocks.FLAG_OF_DOUGLAS);
	public static final RegistryObject<Item> FLAG_OF_HAMILTON_BM = block(FlagsThatRepresentModBlocks.FLAG_OF_HAMILTON_BM);
	public static final RegistryObject<Item> FLAG_OF_ST_GEORGES = block(FlagsThatRepresentModBlocks.FLAG_OF_ST_GEORGES);
	public static final RegistryObject<Item> FLAG_OF_AFGHANISTAN_2001 = block(FlagsThatRepresentModBlocks.FLAG_OF_AFGHANISTAN_2001);
	public static final RegistryObject<Item> FLAG_OF_BENGAL_SULTANATE = block(FlagsThatRepresentModBlocks.FLAG_OF_BENGAL_SULTANATE);
	public static final RegistryObject<Item> FLAG_OF_BUKHARA_EMIRATE = block(FlagsThatRepresentModBlocks.FLAG_OF_BUKHARA_EMIRATE);
	public static final RegistryObject<Item> FLAG_OF_GOLCONDA_SULTANATE = block(FlagsThatRepresentModBlocks.FLAG_OF_GOLCONDA_SULTANATE);
	public static final RegistryObject<Item> FLAG_OF_JABAL_SHAMMAR_EMIRATE_VAR = block(FlagsThatRepresentModBlocks.FLAG_OF_JABAL_SHAMMAR_EMIRATE_VAR);
	public static final RegistryObject<Item> FLAG_OF_HANTHAWADDY_KINGDOM = block(FlagsThatRepresentModBlocks.FLAG_OF_HANTHAWADDY_KINGDOM);
	public static final RegistryObject<Item> FLAG_OF_IRAN_1852_NAVAL = block(FlagsThatRepresentModBlocks.FLAG_OF_IRAN_1852_NAVAL);
	public static final RegistryObject<Item> FLAG_OF_IRAQ_KINGDOM = block(FlagsThatRepresentModBlocks.FLAG_OF_IRAQ_KINGDOM);
	public static final RegistryObject<Item> FLAG_OF_KARS_REPUBLIC = block(FlagsThatRepresentModBlocks.FLAG_OF_KARS_REPUBLIC);
	public static final RegistryObject<Item> FLAG_OF_MEMPAWAH_KINGDOM = block(FlagsThatRepresentModBlocks.FLAG_OF_MEMPAWAH_KINGDOM);
	public static final RegistryObject<Item> FLAG_OF_OTTOMAN_BOSNIA_AND_HERZEGOVINA = block(FlagsThatRepresentModBlocks.FLAG_OF_OTTOMAN_BOSNIA_AND_HERZEGOVINA);
	public static final RegistryObject<Item> FLAG_OF_OTTOMAN_EMPIRE_NAVAL = block(FlagsThatRepresentModBlocks.FLAG_OF_OTTOMAN_EMPIRE_NAVAL);
	public static final RegistryObject<Item> FLAG_OF_OTTOMAN_TRIPOLITANIA = block(FlagsThatRepresentModBlocks.FLAG_OF_OTTOMAN_TRIPOLITANIA);
	public static final RegistryObject<Item> FLAG_OF_OTTOMAN_TUNISIA = block(FlagsThatRepresentModBlocks.FLAG_OF_OTTOMAN_TUNISIA);
	public static final RegistryObject<Item> FLAG_OF_PARTHIAN_EMPIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_PARTHIAN_EMPIRE);
	public static final RegistryObject<Item> FLAG_OF_SAFAVID_IRAN = block(FlagsThatRepresentModBlocks.FLAG_OF_SAFAVID_IRAN);
	public static final RegistryObject<Item> FLAG_OF_SAFAVID_IRAN_1501 = block(FlagsThatRepresentModBlocks.FLAG_OF_SAFAVID_IRAN_1501);
	public static final RegistryObject<Item> FLAG_OF_SPANISH_NETHERLANDS = block(FlagsThatRepresentModBlocks.FLAG_OF_SPANISH_NETHERLANDS);
	public static final RegistryObject<Item> FLAG_OF_SYRIA_KINGDOM = block(FlagsThatRepresentModBlocks.FLAG_OF_SYRIA_KINGDOM);
	public static final RegistryObject<Item> FLAG_OF_SIAM_1917 = block(FlagsThatRepresentModBlocks.FLAG_OF_SIAM_1917);
	public static final RegistryObject<Item> FLAG_OF_TIMURID_EMPIRE = block(FlagsThatRepresentModBlocks.FLAG_OF_TIMURID_EMPIRE);
	public static final RegistryObject<Item> FLAG_OF_TIMURID_EMPIRE_CATALAN_ATLAS = block(FlagsThatRepresentModBlocks.FLAG_OF_TIMURID_EMPIRE_CATALAN_ATLAS);
	public static final RegistryObject<Item> FLAG_OF_TOLEDO_KINGDOM = block(FlagsThatRepresentModBlocks.FLAG_OF_TOLEDO_KINGDOM);
	public static final RegistryObject<Item> FLAG_OF_ZAND_DYNASTY = block(FlagsThatRepresentModBlocks.FLAG_OF_ZAND_DYNASTY);
	public static final RegistryObject<Item> FLAG_OF_ZAPOROZHIAN_SICH = block(FlagsThatRepresentModBlocks.FLAG_OF_ZAPOROZHIAN_SICH);
	public static final RegistryObject<Item> FLAG_OF_EGYPT_KINGDOM = block(FlagsThatRepresentModBlocks.FLAG_OF_EGYPT_KINGDOM);
	public static final RegistryObject<Item> FLAG_OF_TLEMCEN_KINGDOM = block(FlagsThatRepresentModBlocks.FLAG_OF_TLEMCEN_KINGDOM);
	public static final RegistryObject<Item> FLAG_OF_TLEMCEN_KINGDOM_CATALAN_ATLAS = block(FlagsThatRepresentModBlocks.FLAG_OF_TLEMCEN_KINGDOM_CATALAN_ATLAS);
	public static final RegistryObject<Item> FLAG_OF_TLEMCEN_KINGDOM_VAR = block(FlagsThatRepresentModBlocks.FLAG_OF_TLEMCEN_KINGDOM_VAR);

	/**
	 * Each call creates a fresh Item.Properties with default settings, so no settings carry over
	 * from one flag item to the next.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * This overload is for items that need non-default settings. Each caller should pass its own
	 * Properties instance, because the object is held until the item is built and is not read at
	 * the time of this call.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties properties) {
		// The block is fetched inside the supplier rather than here because the block
		// RegistryObject is only filled once the block registry has fired, and calling get() while
		// these static fields initialize would throw. The item is registered under a name built
		// from the block's id through m_135815_, so each item shares its block's name. Passing the
		// same block twice makes DeferredRegister reject the duplicate name and throw while this
		// class initializes. The properties object is kept by the supplier and read only when the
		// item is built later.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), properties));
	}
}
