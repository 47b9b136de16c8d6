ice,ys
idea,y-DEE-uh
ill,il
important,im-POR-tuhnt
in,in
inside,in-SYD
island,Y-luhnd
