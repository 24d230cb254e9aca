/*
 * Declares one lookup call on the root path / that yields an IpWhoIsResponse.
 */
package com.evrino.player.data.remote;

import i9.c_2;

import ob.f_2;

public interface IpWhoIsApi {

    @f_2("/")
    Object lookup(c_2<? super IpWhoIsResponse> continuation);
}
