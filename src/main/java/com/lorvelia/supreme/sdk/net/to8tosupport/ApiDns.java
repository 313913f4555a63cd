/*
 * Resolves host names for an OkHttp client. The host gateway.example maps to two fixed IP
 * literals, and every other name goes to the platform resolver.
 */
package com.lorvelia.supreme.sdk.net.to8tosupport;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public class ApiDns implements Dns {
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // Fixed addresses for the gateway host, system lookup for all others
        if (hostname.equals("gateway.example")) {
            List<InetAddress> allInetAddress = new ArrayList<>();
            String[] hostarr = new String[]{"203.0.113.10", "203.0.113.11"};
            for (String host : hostarr) {
                // getAllByName on an IP literal parses it without a DNS query, so the list holds
                // one address per array entry, in array order.
                allInetAddress.addAll(Arrays.asList(InetAddress.getAllByName(host)));
            }
            return allInetAddress;
        } else {
            return Dns.SYSTEM.lookup(hostname);
        }
    }
}
