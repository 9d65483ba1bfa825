// Stand-in for the Sobot chat SDK's title modes (see com.sobot.chat.SobotApi).
package com.sobot.chat.api.enumtype;

public enum SobotChatTitleDisplayMode {
    ShowFixedText
}
