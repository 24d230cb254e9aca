/*
 * Declares one lookup call on the path json/ that yields an IpGeoResponse.
 */
package com.evrino.player.data.remote;

import i9.c_2;

import ob.f_2;

public interface IpGeoApi {

    @f_2("json/")
    Object lookup(c_2<? super IpGeoResponse> continuation);
}
