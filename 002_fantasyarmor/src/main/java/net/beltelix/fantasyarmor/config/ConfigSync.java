/*
 * Keeps client settings in step with the server over one Forge channel. register() must run before
 * any login so that message id 0 maps to Packet and is handled on the client. On login the server
 * sends its own settings as JSON, and the client hands them to FAConfig on its world thread. On
 * disconnect the client's local settings are restored on that same thread.
 */
package net.beltelix.fantasyarmor.config;

import com.google.gson.Gson;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

// Sends the server's settings to each player on login; the client applies them on its world
// thread and restores its local settings on disconnect.
@Mod.EventBusSubscriber(modid = "fantasy_armor")
public final class ConfigSync {
    private static final SimpleNetworkWrapper NETWORK =
            NetworkRegistry.INSTANCE.newSimpleChannel("fantasy_armor");
    private static final Gson GSON = new Gson();

    public static void register() {
        // Discriminator 0 with Side.CLIENT means Packet is only received and handled by the
        // client.
        NETWORK.registerMessage(Handler.class, Packet.class, 0, Side.CLIENT);
    }

    @SubscribeEvent
    public static void login(PlayerEvent.PlayerLoggedInEvent event) {
        // Only server-side player objects can be sent to, so other player types are skipped.
        if (event.player instanceof EntityPlayerMP player) {
            NETWORK.sendTo(new Packet(FAConfig.localSettings()), player);
        }
    }

    @SubscribeEvent
    public static void disconnected(FMLNetworkEvent.ClientDisconnectionFromServerEvent event) {
        // Queued on the world thread, the same thread where server settings are applied, so an
        // apply and a restore run one after the other rather than at once.
        FMLCommonHandler.instance().getWorldThread(event.getHandler())
                .func_152344_a(FAConfig::restoreLocalSettings);
    }

    public static final class Packet implements IMessage {
        private FAConfig.Settings settings;

        /**
         * The public no-argument constructor lets the channel create an empty Packet before
         * fromBytes fills it in.
         */
        public Packet() {
        }

        Packet(FAConfig.Settings settings) {
            this.settings = settings;
        }

        @Override
        public void fromBytes(ByteBuf buffer) {
            // Reads back the single byte array that toBytes writes and decodes it as UTF-8 JSON
            // into a Settings object; the two methods must stay symmetric.
            settings = GSON.fromJson(new String(new PacketBuffer(buffer).func_179251_a(),
                    StandardCharsets.UTF_8), FAConfig.Settings.class);
        }

        @Override
        public void toBytes(ByteBuf buffer) {
            new PacketBuffer(buffer).func_179250_a(
                    GSON.toJson(settings).getBytes(StandardCharsets.UTF_8));
        }
    }

    public static final class Handler implements IMessageHandler<Packet, IMessage> {
        @Override
        public IMessage onMessage(Packet message, MessageContext context) {
            // onMessage runs off the world thread, so applying the settings is deferred; returning
            // null sends no reply.
            FMLCommonHandler.instance().getWorldThread(context.netHandler)
                    .func_152344_a(() -> FAConfig.applyServerSettings(message.settings));
            return null;
        }
    }

    private ConfigSync() {
    }
}
