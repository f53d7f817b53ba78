/*
 * Wraps the list of message center entries in one public field, which may be null.
 */
package com.evrelin.antpool.feature.alarm.dto;

import java.util.List;

public class MessageCenterListDTO {

    public List<MessageCenterItemDTO> items;
}
