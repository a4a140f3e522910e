package com.dortevia.fbo.impl.message.response.general;

import com.dortevia.fbo.message.response.FbiResponse;

/**
 * Answers SaveWebPropertiesRq with its status.
 */
public class SaveWebPropertiesResponse extends FbiResponse {
}
