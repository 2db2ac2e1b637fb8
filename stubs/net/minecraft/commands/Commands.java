// Stand-in for Minecraft.
package net.minecraft.commands;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.*;
import net.minecraft.network.chat.Component;

public class Commands {
  private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
  public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) { return LiteralArgumentBuilder.literal(name); }
  public static RequiredArgumentBuilder<CommandSourceStack, String> argument(String name, StringArgumentType type) { return RequiredArgumentBuilder.argument(name, type); }
  public CommandDispatcher<CommandSourceStack> getDispatcher() { return dispatcher; }
  /**
   * This always drops the first character; Minecraft strips a leading slash only when one is
   * there.
   */
  public void performPrefixedCommand(CommandSourceStack source, String command) { performCommand(dispatcher.parse(command.substring(1), source), command.substring(1)); }

  public void performCommand(ParseResults<CommandSourceStack> parseResults, String command) {
    try {
      dispatcher.execute(parseResults);
    } catch (RuntimeException e) {
      parseResults.getContext().getSource().sendFailure(Component.literal(e.getMessage()));
    }
  }
}
