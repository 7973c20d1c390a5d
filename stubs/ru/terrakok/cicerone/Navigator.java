// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which is not served here; written from the app's calls.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

public interface Navigator {
    void applyCommands(Command[] commands);
}
