package com.dortevia.fbo.impl.message.response.general;

import com.dortevia.fbo.message.response.FbiResponse;

/**
 * Answers SaveImageRq with its status.
 */
public class SaveImageResponse extends FbiResponse {
}
