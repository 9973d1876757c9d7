// Stand-in for Forge's loader: loads a mod, then plays its world by typed commands.
package standin;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.*;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.*;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.*;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Loads the class named in the first argument as a mod, then reads commands from standard input
 * and prints what each one logged against an in-memory world. The constructor must run before
 * run(): while it sends the mod its handlers and the block, item and model registry events,
 * registrations are tagged with the mod's id, and afterwards with "minecraft". Each command's
 * exceptions are caught and logged, not thrown. After every command, particles are counted by the
 * text before their first space and added to the log, and then the log and particles are cleared.
 */
public class Game {
    // the world's loot tables load the vanilla items and blocks, registered under minecraft ids
    public final World world = new WorldServer();
    public final EntityPlayer player = new EntityPlayer(world);
    private final RenderManager renderManager = new RenderManager();

    public Game(String modClass, File gameDir) throws Exception {
        Class<?> type = Class.forName(modClass);
        String modid = type.getAnnotation(Mod.class).modid();
        IForgeRegistryEntry.Impl.activeModId = modid;
        Object mod = type.getConstructor().newInstance();
        // Every method marked Mod.EventHandler is invoked with an FMLPreInitializationEvent,
        // whatever type its parameter declares, and no later lifecycle event is sent. Forge
        // instead calls each handler with the lifecycle event its parameter names.
        for(Method m : type.getMethods()) if(m.isAnnotationPresent(Mod.EventHandler.class)) m.invoke(mod, new FMLPreInitializationEvent(new File(gameDir, "config/" + modid + ".cfg")));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        IForgeRegistryEntry.Impl.activeModId = "minecraft";
        world.entities.add(player);
    }

    public static void main(String[] args) throws Exception {
        Game game = new Game(args[0], new File("."));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for(String line; (line = in.readLine()) != null; ) System.out.print(game.run(line));
    }

    // runs one command line and returns what it printed
    public String run(String line) {
        String[] a = line.trim().split("\\s+");
        try {
            switch(a[0]) {
                case "": break;
                case "setblock": world.func_175656_a(pos(a, 1), state(a[4], a.length > 5 ? a[5] : "0")); break;
                case "fill":
                    for(int x = Math.min(num(a[1]), num(a[4])); x <= Math.max(num(a[1]), num(a[4])); x++)
                        for(int y = Math.min(num(a[2]), num(a[5])); y <= Math.max(num(a[2]), num(a[5])); y++)
                            for(int z = Math.min(num(a[3]), num(a[6])); z <= Math.max(num(a[3]), num(a[6])); z++) world.func_175656_a(new BlockPos(x, y, z), state(a[7], "0"));
                    break;
                case "give": player.held = new ItemStack(find(ForgeRegistries.ITEMS.entries, a[1]), a.length > 2 ? num(a[2]) : 1); break;
                case "tp":
                    player.func_70107_b(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
                    if(a.length > 5) {
                        player.field_70177_z = Float.parseFloat(a[4]);
                        player.field_70125_A = Float.parseFloat(a[5]);
                    }
                    break;
                case "use":
                    if(a.length > 1) useOn(pos(a, 1), EnumFacing.valueOf(a[4].toUpperCase()));
                    else if(!player.held.func_190926_b()) player.held.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
                    break;
                case "summon":
                    Entity entity = find(EntityRegistry.entities, a[1]).getConstructor(World.class).newInstance(world);
                    entity.func_70107_b(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
                    world.func_72838_d(entity);
                    break;
                case "tick": for(int i = a.length > 1 ? num(a[1]) : 1; i > 0; i--) world.tick(); break;
                case "list": list(); break;
                case "reload": reload(); break;
                default: world.log("unknown command: " + a[0]);
            }
        } catch(Exception e) {
            world.log("error: " + e);
        }
        Map<String, Integer> counts = new TreeMap<>();
        for(String p : world.particles) counts.merge(p.substring(0, p.indexOf(' ')), 1, Integer::sum);
        if(!counts.isEmpty()) world.log("particles " + counts);
        world.particles.clear();
        String out = world.log.toString();
        world.log.setLength(0);
        return out;
    }

    // the block's own reaction first, else the held item's
    private void useOn(BlockPos pos, EnumFacing face) {
        IBlockState state = world.func_180495_p(pos);
        if(!state.func_177230_c().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, face, 0.5F, 0.5F, 0.5F) && !player.held.func_190926_b()) {
            player.held.func_77973_b().func_180614_a(player, world, pos, EnumHand.MAIN_HAND, face, 0.5F, 0.5F, 0.5F);
        }
    }

    private void list() {
        for(Map.Entry<BlockPos, IBlockState> e : world.blocks.entrySet()) {
            TileEntity tile = world.tiles.get(e.getKey());
            world.log("block " + e.getKey() + " " + e.getValue() + (tile == null ? "" : " with " + tile.getClass().getSimpleName()));
        }
        for(Entity e : world.entities) {
            Object render = renderManager.getEntityRenderObject(e);
            world.log(String.format("%s motion %.3f %.3f %.3f", e, e.field_70159_w, e.field_70181_x, e.field_70179_y) + (render == null ? "" : " drawn by " + render));
        }
        world.log("player health " + player.health + ", holding " + player.held);
    }

    // saves blocks by id and meta, tile entities and entities by their registered ids and NBT, clears the world and loads it back
    private void reload() throws ReflectiveOperationException {
        Map<BlockPos, IBlockState> blocks = new LinkedHashMap<>(world.blocks);
        Map<NBTTagCompound, ResourceLocation> tiles = new HashMap<>(), entities = new HashMap<>();
        for(TileEntity tile : world.tiles.values()) tiles.put(tile.func_189515_b(new NBTTagCompound()), GameRegistry.tileEntities.entrySet().stream().filter(e -> e.getValue() == tile.getClass()).findFirst().get().getKey());
        for(Entity e : world.entities) if(EntityRegistry.idOf(e.getClass()) != null) entities.put(e.writeToNBT(new NBTTagCompound()), EntityRegistry.idOf(e.getClass()));
        world.blocks.clear();
        world.tiles.clear();
        world.entities.removeIf(e -> EntityRegistry.idOf(e.getClass()) != null);
        for(Map.Entry<BlockPos, IBlockState> e : blocks.entrySet()) {
            Block block = e.getValue().func_177230_c();
            world.blocks.put(e.getKey(), ForgeRegistries.BLOCKS.entries.get(block.getRegistryName()).func_176203_a(block.func_176201_c(e.getValue())));
        }
        for(Map.Entry<NBTTagCompound, ResourceLocation> e : tiles.entrySet()) {
            TileEntity tile = GameRegistry.tileEntities.get(e.getValue()).getConstructor().newInstance();
            tile.func_145839_a(e.getKey());
            tile.field_145850_b = world;
            world.tiles.put(tile.field_174879_c, tile);
        }
        for(Map.Entry<NBTTagCompound, ResourceLocation> e : entities.entrySet()) {
            Entity entity = EntityRegistry.entities.get(e.getValue()).getConstructor(World.class).newInstance(world);
            entity.readFromNBT(e.getKey());
            world.entities.add(entity);
        }
        world.log("reloaded " + blocks.size() + " blocks, " + tiles.size() + " tile entities, " + entities.size() + " entities");
    }

    private IBlockState state(String id, String meta) { return find(ForgeRegistries.BLOCKS.entries, id).func_176203_a(num(meta)); }

    private static <T> T find(Map<ResourceLocation, T> registry, String id) {
        T found = registry.get(new ResourceLocation(id));
        if(found == null) throw new IllegalArgumentException("unknown id " + id);
        return found;
    }

    private static BlockPos pos(String[] a, int i) { return new BlockPos(num(a[i]), num(a[i + 1]), num(a[i + 2])); }

    private static int num(String s) { return Integer.parseInt(s); }
}
